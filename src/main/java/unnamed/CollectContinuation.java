/*
 * Continuation that resumes a suspended CartRemoteSource.ping call: it stores the resumed value,
 * sets label's sign bit and calls ping again with itself; COROUTINE_SUSPENDED passes through,
 * anything else is wrapped in c79.
 */
package unnamed;

public final class CollectContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final CartRemoteSource flow;

    public CollectContinuation(CartRemoteSource flow, ContinuationBase completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        label |= Integer.MIN_VALUE;
        Object result = flow.ping(this);

        if (result == im2.COROUTINE_SUSPENDED) {
            return result;
        }

        return new c79(result);
    }
}
