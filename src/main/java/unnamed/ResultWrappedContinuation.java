/*
 * Continuation state for a suspending Holder.fetchAndProcess call. On resume it stores the result,
 * sets the sign bit of label, and re-enters fetchAndProcess with itself. Any value other than the
 * suspension marker is wrapped in a ResultBox.
 */
package unnamed;

public final class ResultWrappedContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final Holder owner;

    public ResultWrappedContinuation(Holder holder, ContinuationBase completion) {
        super(completion);
        this.owner = holder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object fetchAndProcess = this.owner.fetchAndProcess(null, this);
        return fetchAndProcess == SuspensionState.COROUTINE_SUSPENDED ? fetchAndProcess : new ResultBox(fetchAndProcess);
    }
}
