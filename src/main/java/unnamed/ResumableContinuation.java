/*
 * Continuation that, when resumed, stores the result, sets the sign bit of label and calls the
 * owner's execute again, passing itself as the continuation.
 */
package unnamed;

public final class ResumableContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final SuspendOperation owner;

    public ResumableContinuation(SuspendOperation owner, ContinuationBase completion) {
        super(((ContinuationBase)completion));
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the continuation as resumed
        this.label |= 0x80000000;
        return this.owner.execute(null, null, this);
    }
}
