/*
 * Continuation for a suspending call on IndexedFlowAdapter: each resume stores the result, sets
 * label's top bit, and re-enters owner.apply with itself.
 */
package unnamed;

public final class OwnedContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final IndexedFlowAdapter owner;

    public OwnedContinuation(IndexedFlowAdapter adapter, zj2 completion) {
        this.owner = adapter;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        Object result2 = owner.apply(null, this);
        return result2;
    }
}
