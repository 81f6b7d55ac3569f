/*
 * Captures ten rendering arguments at construction and forwards them unchanged to
 * ContentRenderer.render when invoked with a composer and a boxed change mask, returning Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentLambda2 implements Function2 {
    public final boolean enabled;
    public final Function0 onClick;
    public final Modifier2 modifier;
    public final long durationMillis;
    public final ShapeValue shape;
    public final ColorSet colors;
    public final rba textStyle;
    public final long delayMillis;
    public final float elevation;
    public final ea2 content;

    /**
     * The trailing int argument is not stored.
     */
    public ContentLambda2(boolean enabled, Function0 onClick, Modifier2 modifier, long durationMillis, ShapeValue shape, ColorSet colors, rba textStyle, long delayMillis, float elevation, ea2 content, int i) {
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifier = modifier;
        this.durationMillis = durationMillis;
        this.shape = shape;
        this.colors = colors;
        this.textStyle = textStyle;
        this.delayMillis = delayMillis;
        this.elevation = elevation;
        this.content = content;
    }

    /**
     * The first argument is cast to ql4, and the second must be a non-null Integer. Its value is
     * not read, because the flags passed on come from ComposeUpdater.updateFlags(49) instead.
     */
    public final Object invoke(Object $composer, Object $changed) {
        ql4 composer = (ql4) $composer;
        ((Integer) $changed).getClass();
        int $changed2 = ComposeUpdater.updateFlags(49);
        ContentRenderer.render(this.enabled, this.onClick, this.modifier, this.durationMillis, this.shape, this.colors, this.textStyle, this.delayMillis, this.elevation, this.content, composer, $changed2);
        return Unit.INSTANCE;
    }
}
