/*
 * Zero-argument callback that sends one fixed action to its DispatchTarget. Kind 0 dispatches
 * ResumeAction, any other kind dispatches PauseAction, and it always returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DispatchAction implements Function0 {
    public final DispatchTarget owner;
    public final int kind;

    public DispatchAction(DispatchTarget dispatchTarget, int kind) {
        this.kind = kind;
        this.owner = dispatchTarget;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        DispatchTarget dispatchTarget = this.owner;
        switch (i) {
            case 0:
                dispatchTarget.dispatch(ResumeAction.INSTANCE);
                break;
            default:
                dispatchTarget.dispatch(PauseAction.INSTANCE);
                break;
        }
        return Unit.INSTANCE;
    }
}
