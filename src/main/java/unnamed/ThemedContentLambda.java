/*
 * A Function2 that, when invoked with a Composer, draws ButtonKt.Summary for mode 0 or
 * ButtonKt.Counter for any other mode, passing the stored modifier, style and idColor.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemedContentLambda implements Function2 {
    public final ButtonStyle style;
    public final Modifier3 modifier;
    /**
     * 0 selects Summary, and every other value selects Counter.
     */
    public final int mode;
    public final long idColor;

    public ThemedContentLambda(Modifier3 modifier, ButtonStyle style, long idColor, int flags, int mode) {
        this.mode = mode;
        this.modifier = modifier;
        this.style = style;
        this.idColor = idColor;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Both branches pass ComposeUpdater.updateFlags(1) as flags, whatever Integer the
                // invoker supplied.
                ButtonKt.Summary(this.modifier, this.style, this.idColor, composer, ComposeUpdater.updateFlags(1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                ButtonKt.Counter(this.modifier, this.style, this.idColor, composer2, ComposeUpdater.updateFlags(1));
                return Unit.INSTANCE;
        }
    }
}
