/*
 * Compose callback that carries a subject, a flag and a callback. invoke renders through
 * BorderModifiers when the ToggleTarget constructor built it, and through ComposeModifiers when
 * the PlaybackController constructor did, passing the composer it receives.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Function2 wrapper for switching composition content.
public final class SwitchingFunction2 implements Function2 {
    public final boolean flag;
    public final Function1 callback;
    /**
     * Held as Object so that one field serves both subject types. Each branch casts it back, and
     * the constructor that sets mode also fixes which type is stored.
     */
    public final Object subject;
    /**
     * Set to 0 or 1 by the constructor used. The two constructors are told apart by parameter
     * order.
     */
    public final /* synthetic */ int mode;

    public SwitchingFunction2(ToggleTarget subject, boolean flag, Function1 callback, int changedBits) {
        this.mode = 0;
        this.subject = subject;
        this.flag = flag;
        this.callback = callback;
    }

    public SwitchingFunction2(boolean flag, PlaybackController subject, Function1 callback, int changedBits) {
        this.mode = 1;
        this.flag = flag;
        this.subject = subject;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        boolean flag = this.flag;
        Object subject = this.subject;
        Function1 callback = this.callback;
        switch (mode) {
            case 0:
                Object subject2 = (ToggleTarget) subject;
                boolean flag2 = flag;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Both branches compute the flags from the constant 1. The Integer argument is
                // only unboxed, which throws if it is not an Integer.
                int changedFlags = ComposeUpdater.updateChangedFlags(1);
                BorderModifiers.render((ToggleTarget) subject2, flag2, callback, composer, changedFlags);
                return Unit.INSTANCE;
            default:
                Object subject3 = (PlaybackController) subject;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags = ComposeUpdater.updateChangedFlags(1);
                ComposeModifiers.render(flag, (PlaybackController) subject3, callback, composer2, flags);
                return Unit.INSTANCE;

        }
    }
}
