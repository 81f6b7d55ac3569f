/*
 * Continuation frame that re-enters SearchRepository2.fetchSearchHistory when resumed, after
 * storing the result and setting label's sign bit.
 */
package unnamed;

public final class SuspendInvocationContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final SearchRepository2 callee;

    public SuspendInvocationContinuation(SearchRepository2 repository, ContinuationBase completion) {
        super(completion);
        this.callee = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in Integer.MIN_VALUE sets only bit 31 and keeps the low label bits, so 1 becomes
        // 0x80000001.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.callee.fetchSearchHistory(this);
        // A suspended call is passed through; a finished one is wrapped.
        if (outcome == CoroutineMarkers.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new ResultValue(outcome);
    }
}
