/*
 * Two-argument composable callback whose body is chosen by variant: variant 0 passes the composer
 * to host.content.a, and any other value hosts a MapContentFunction lambda in host.container. Both
 * branches pass composer.S the low flag bit and whether the two low bits differ from 2, and call
 * composer.V when S returns false.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentSlotFunction implements Function2 {
    public final int variant;
    public final MapControllerState host;

    public ContentSlotFunction(MapControllerState host, int variant) {
        this.variant = variant;
        this.host = host;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                ql4 composer = (ql4) obj;
                int flags = (Integer) obj2;
                // Flags 2 gives S(0, false); flags 3 gives S(1, true).
                if (composer.S(flags & 1, (flags & 3) != 2)) {
                    this.host.content.a(0, composer);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            default:
                ql4 composer2 = (ql4) obj;
                int flags2 = (Integer) obj2;
                if (composer2.S(flags2 & 1, (flags2 & 3) != 2)) {
                    eb2 lifecycleState = AppHelpers.rememberLifecycleState(null, composer2, 3);
                    // The lifecycle state remembered just above goes into MapContentFunction along
                    // with the host, so the lambda built under key -401547460 sees both.
                    bnc.c(this.host.container, PointerKey.DEFAULT, lw2.V(-401547460, new MapContentFunction(0, this.host, lifecycleState), composer2), composer2, 432, 0);
                } else {
                    composer2.V();
                }
                return Unit.INSTANCE;
        }
    }
}
