/*
 * Captures the full argument list of one ColorUtils2.render call so it can be replayed later as a
 * Function2 that takes a Composer. invoke casts its first argument to Composer and ignores the
 * second. It passes both stored changed masks through updateChangedFlags, calls render with the
 * stored values and the fresh masks, and returns Unit. Every field is final and is set once in the
 * constructor.
 */
package unnamed;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProductReviewContentCall implements Function2 {
    public final Modifier2 modifier;

    public final AnnotatedText text;

    public final Function1 onTextLayout;

    public final boolean softWrap;

    public final Map inlineContent;

    public final TextStyle style;

    public final int overflow;

    public final boolean selectable;

    public final int maxLines;

    public final int minLines;

    public final FontResolver fontFamilyResolver;

    public final Function1 onPlaceholderLayout;

    public final TextColorProducer color;

    /**
     * Changed mask recorded at the original call; bit 0 is ORed in before each replay.
     */
    public final int changedBits;

    /**
     * Second mask from the original call, passed through updateChangedFlags on replay without
     * adding bit 0.
     */
    public final int changedBits2;

    public ProductReviewContentCall(Modifier2 modifier,
                                    AnnotatedText text,
                                    Function1 onTextLayout,
                                    boolean softWrap,
                                    Map inlineContent,
                                    TextStyle style,
                                    int overflow,
                                    boolean selectable,
                                    int maxLines,
                                    int minLines,
                                    FontResolver fontFamilyResolver,
                                    Function1 onPlaceholderLayout,
                                    TextColorProducer color,
                                    int changedBits,
                                    int changedBits2) {
        this.modifier = modifier;
        this.text = text;
        this.onTextLayout = onTextLayout;
        this.softWrap = softWrap;
        this.inlineContent = inlineContent;
        this.style = style;
        this.overflow = overflow;
        this.selectable = selectable;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.fontFamilyResolver = fontFamilyResolver;
        this.onPlaceholderLayout = onPlaceholderLayout;
        this.color = color;
        this.changedBits = changedBits;
        this.changedBits2 = changedBits2;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        // Example: changedBits = 0b10 is replayed as updateChangedFlags(0b11). The first mask
        // always carries bit 0 into render; the second mask never gains it here.
        int changed = ComposeHelpers.updateChangedFlags(changedBits | 1);
        int changedDefault = ComposeHelpers.updateChangedFlags(this.changedBits2);
        ColorUtils2.render(modifier, text, this.onTextLayout, softWrap, inlineContent, style, overflow, selectable, this.maxLines, minLines, fontFamilyResolver, onPlaceholderLayout, color, composer, changed, changedDefault);

        return Unit.INSTANCE;
    }
}
