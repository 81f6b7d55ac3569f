/*
 * Holds the resume state of a suspended ActionEventHandler.dispatch call. On resume it stores the
 * result, sets the label's sign bit, and re-enters dispatch with 0 and itself.
 */
package unnamed;

public final class IndexedSuspendContinuation extends ContinuationBase {
    public final ActionEventHandler owner;
    public Object result;
    public int label;

    public IndexedSuspendContinuation(ActionEventHandler owner, ContinuationFrame continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return owner.dispatch(0, this);
    }
}
