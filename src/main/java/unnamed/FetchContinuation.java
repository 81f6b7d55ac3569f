/*
 * Continuation that, on resume, stores the result, sets the top bit of label and calls
 * owner.receive again with itself. COROUTINE_SUSPENDED is returned as is, and any other value is
 * wrapped in a LayoutResult.
 */
package unnamed;

public final class FetchContinuation extends ContinuationBase {
    public int label;
    public Object value;
    public final FetchChannel owner;

    public FetchContinuation(FetchChannel owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.label |= Integer.MIN_VALUE;
        Object received = this.owner.receive(null, 0, 0L, this);
        boolean suspendObj = received == SuspensionState.COROUTINE_SUSPENDED ? true : false;
        return suspendObj ? received : new LayoutResult(received);
    }
}
