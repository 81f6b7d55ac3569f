/*
 * Restart callback that calls ResultUtils.render again with the captured size, modifier, label and
 * flags. The value passed in as its second argument is ignored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ParamLambda implements Function2 {
    public final Modifier2 modifier;
    public final double size;
    public final String label;
    public final int flags;

    public ParamLambda(double size, int flags, Modifier2 modifier, String label) {
        this.modifier = modifier;
        this.size = size;
        this.label = label;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // Bit 0 is set on the stored flags before they pass through updateChangedFlags for the
        // rerun.
        int updatedFlags = ComposeUpdater.updateChangedFlags(flags | 1);
        ResultUtils.render(size, updatedFlags, composer, modifier, this.label);
        return Unit.INSTANCE;
    }
}
