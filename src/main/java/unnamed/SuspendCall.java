/*
 * Holds the state of a suspended IndexedFlowAdapter.apply call. On resume it stores the result,
 * sets the sign bit in flags, and re-enters apply with itself.
 */
package unnamed;

public final class SuspendCall extends ContinuationBase {
    public Object result;
    public int flags;
    public final IndexedFlowAdapter body;

    public SuspendCall(IndexedFlowAdapter body, Continuation2 completion) {
        super(completion);
        this.body = body;
    }

    @Override
    public final Object resumeWith(Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        return this.body.apply(null, this);
    }
}
