/*
 * Holds the resume state of a suspended OrderViewModel.fetchInvoice call. Resuming stores the
 * result, sets the label's sign bit, and re-enters fetchInvoice with null and itself.
 */
package unnamed;

public final class SuspendResultContinuation extends ContinuationBase {
    public final OrderViewModel owner;
    public Object result;
    public int label;

    public SuspendResultContinuation(OrderViewModel owner, ContinuationBase continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return owner.fetchInvoice(null, this);
    }
}
