/*
 * Function object that, given a StyledTextBuilder, adds three styled spans to it, each with its
 * own style and start/end pair, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StyleSpanApplier implements Function1
{
	public final TextSpanStyle firstStyle;
	public final int firstStart;
	public final int firstEnd;
	public final TextSpanStyle secondStyle;
	public final int secondStart;
	public final int secondEnd;
	public final TextSpanStyle thirdStyle;
	public final int thirdStart;
	public final int thirdEnd;

	/**
	 * Each style is paired with the start and end that follow it, and all nine values are stored
	 * unchanged.
	 */
	public StyleSpanApplier(
		final TextSpanStyle firstStyle,
		final int firstStart,
		final int firstEnd,
		final TextSpanStyle secondStyle,
		final int secondStart,
		final int secondEnd,
		final TextSpanStyle thirdStyle,
		final int thirdStart,
		final int thirdEnd)
	{
		this.firstStyle = firstStyle;
		this.firstStart = firstStart;
		this.firstEnd = firstEnd;
		this.secondStyle = secondStyle;
		this.secondStart = secondStart;
		this.secondEnd = secondEnd;
		this.thirdStyle = thirdStyle;
		this.thirdStart = thirdStart;
		this.thirdEnd = thirdEnd;
	}

	@Override
	public final Object invoke(final Object p1)
	{
		final StyledTextBuilder builder = (StyledTextBuilder) p1;

		// Spans are added through the static StyledTextBuilder.addSpan in first, second, third
		// order; an argument that is not a StyledTextBuilder fails the cast above.
		StyledTextBuilder.addSpan(builder, this.firstStyle, this.firstStart, this.firstEnd);
		StyledTextBuilder.addSpan(builder, this.secondStyle, this.secondStart, this.secondEnd);
		StyledTextBuilder.addSpan(builder, this.thirdStyle, this.thirdStart, this.thirdEnd);

		// Kotlin's Unit singleton serves as the result that Function1's Object return type needs.
		return Unit.INSTANCE;
	}
}
