/*
 * Continuation state for a suspending ResultProvider.load call. On resume it stores the result,
 * sets the sign bit of label, and re-enters load with itself. Any value other than the suspension
 * marker is wrapped in a ResultBox.
 */
package unnamed;

public final class WrappedResultContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final ResultProvider owner;

    public WrappedResultContinuation(ResultProvider owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object loaded = this.owner.load(null, this);
        return loaded == SuspensionState.COROUTINE_SUSPENDED ? loaded : new ResultBox(loaded);
    }
}
