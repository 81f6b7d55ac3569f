/*
 * Resumes a suspended PointerActionHandler call: it stores the result, sets the sign bit of state
 * to mark a resume, and re-enters owner.clearPending with this continuation.
 */
package unnamed;

public final class SuspendingContinuation2 extends ContinuationBase {
    public Object result;
    public int state;
    public final PointerActionHandler owner;

    public SuspendingContinuation2(PointerActionHandler continuation0, ContinuationBase continuation1) {
        this.owner = continuation0;
        super(continuation1);
    }

    @Override  // unnamed.ContinuationBase
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.owner.clearPending(this);
    }
}
