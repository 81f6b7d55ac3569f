/*
 * Two-argument Compose callback that re-renders the stored modifier. Variant 0 calls Box.render
 * and any other variant calls PainterResources.render, each with the composer and adjusted change
 * flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Recomposes [Modifier3] using the saved state and change mask.
public final class StateRecomposeFunction implements Function2 {
    public final Modifier3 modifier;
    public final int changed;
    public final /* synthetic */ int variant;

    public StateRecomposeFunction(Modifier3 modifier, int changedMask, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.changed = changedMask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer $composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // OR with 1 sets the lowest change bit before updateChangedFlags, so with changed
                // 4 the call receives 5. The default branch does the same.
                int $changed = ComposeUpdater.updateChangedFlags(this.changed | 1);
                Modifier3 modifier = this.modifier;
                Box.render(modifier, $composer, $changed);
                return Unit.INSTANCE;
            default:
                // The second argument must be an Integer; anything else throws ClassCastException
                // on the unboxing cast.
                Composer $composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int $changed2 = this.changed;
                Modifier3 modifier2 = this.modifier;
                int $changed3 = $changed2 | 1;
                PainterResources.render(modifier2, $composer2, ComposeUpdater.updateChangedFlags($changed3));
                return Unit.INSTANCE;
        }
    }
}
