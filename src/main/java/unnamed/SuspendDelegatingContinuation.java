/*
 * Continuation frame for PermissionsController.getActivityResultLauncher. invokeSuspend stores the
 * resumed result, sets label's sign bit, and re-enters that method with this frame.
 */
package unnamed;

public final class SuspendDelegatingContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final PermissionsController owner;

    public SuspendDelegatingContinuation(PermissionsController controller, ContinuationBase continuation) {
        super(continuation);
        this.owner = controller;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.getActivityResultLauncher(this);
    }
}
