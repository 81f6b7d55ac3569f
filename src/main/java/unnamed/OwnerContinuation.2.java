/*
 * Resumption state for the owner's suspending invoke: it stores the resumed value, sets the
 * label's sign bit and calls invoke again with null arguments, returning its result unchanged.
 */
package unnamed;

public final class OwnerContinuation extends ContinuationBase {
    public Object L$0;
    public int label;
    public final SuspendOwner owner;

    public OwnerContinuation(SuspendOwner owner, ContinuationBase continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.L$0 = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, null, null, this);
    }
}
