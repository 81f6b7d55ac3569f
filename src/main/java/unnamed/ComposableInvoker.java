/*
 * Captures every argument for TextFactory.render and replays them when the composition calls back
 * with a Composer. invoke casts its first argument to Composer and requires the second to be a
 * Number. It forwards changes unchanged and returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableInvoker implements Function2 {
    public final String text;
    public final Modifier3 modifier;
    public final boolean enabled;
    public final boolean selected;
    public final float elevation;
    public final long color;
    public final  Function0 onClick;
    public final int flags;
    public final int changes;

    public ComposableInvoker(String text, Modifier3 modifier, boolean enabled, boolean selected, float elevation, long color, Function0   onClick, int flags, int changes) {
        this.text = text;
        this.modifier = modifier;
        this.enabled = enabled;
        this.selected = selected;
        this.elevation = elevation;
        this.color = color;
        this.onClick = onClick;
        this.flags = flags;
        this.changes = changes;
    }

    public Object invoke(Object first, Object second) {
        Composer composer = (Composer)first;
        ((Number)second).intValue();
        // Sets bit 0 before deriving flags; for example, stored flags of 6 become 7.
        int updatedFlags = ComposeUpdater.updateChangedFlags(flags | 1);
        TextFactory.render(text, modifier, enabled, selected, elevation, color,onClick, composer, updatedFlags, changes);
        return Unit.INSTANCE;
    }
}
