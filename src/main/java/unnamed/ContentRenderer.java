/*
 * Stores every argument of one ContentRenderers.render call so the call can be replayed later as a
 * Kotlin two-argument function of a composer and an int. Each invoke re-runs render with the
 * stored values and the composer it is given.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentRenderer implements Function2 {
    public final SessionSettings settings;
    public final String text;
    public final Modifier2 modifier;
    public final float size;
    public final ShapeSpec shape;
    public final long color;
    public final long secondaryColor;
    public final ColorSet colors;
    public final int changed;

    public ContentRenderer(final SessionSettings settings, final String text, final Modifier2 modifier, final float size, final ShapeSpec shape, final long color, final long secondaryColor, final ColorSet colors, final int changed) {
        this.settings = settings;
        this.text = text;
        this.modifier = modifier;
        this.size = size;
        this.shape = shape;
        this.color = color;
        this.secondaryColor = secondaryColor;
        this.colors = colors;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object object, Object modified_value) {
        // The first argument must be a UiComposer. The second is only cast to Integer and
        // null-checked through getClass, and its value is otherwise unused.
        final UiComposer composer = (UiComposer) object;
        ((Integer) modified_value).getClass();
        // Sets bit 0 of the stored changed mask and normalises it through updateChangedFlags, so
        // the replay gets a flag word derived from the original call's flags.
        final int i = ComposeUpdater.updateChangedFlags(changed | 1);
        ContentRenderers.render(settings, text, modifier, size, shape, color, secondaryColor, colors, composer, i);
        return Unit.INSTANCE;
    }
}
