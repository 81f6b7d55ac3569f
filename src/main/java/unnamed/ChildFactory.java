/*
 * Function that builds a ModeRunnable for the stored owner, choosing the runnable's kind from this
 * factory's kind.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ChildFactory implements Function1 {
    public final int kind;
    public final ModeOwner owner;

    public ChildFactory(ModeOwner modeOwner, int kind) {
        this.kind = kind;
        this.owner = modeOwner;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        ModeOwner owner = this.owner;
        ModeEvent modeEvent = (ModeEvent) obj;
        // The kinds are swapped: kind 0 gives a runnable of kind 1, and every other kind gives a
        // runnable of kind 0.
        switch (kind) {
            case 0:
                return new ModeRunnable(owner, 1);
            default:
                return new ModeRunnable(owner, 0);
        }
    }
}
