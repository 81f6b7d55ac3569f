/*
 * Continuation for SuspendWork.execute: it stores the resumed value, sets the top bit of label and
 * calls execute again with itself. A suspended marker is passed through, and any other result is
 * wrapped in a ResultBox.
 */
package unnamed;

public final class ResultContinuation extends SuspendContinuation {
    public final SuspendWork owner;
    public Object result;
    public int label;

    public ResultContinuation(SuspendWork suspendWork, SuspendContinuation continuation) {
        super(continuation);
        this.owner = suspendWork;
    }

    @Override // unnamed.SuspendContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        Object objExecute = this.owner.execute(null, this);
        if (objExecute == SuspendState.COROUTINE_SUSPENDED) {
            return objExecute;
        }
        return new ResultBox(objExecute);
    }
}
