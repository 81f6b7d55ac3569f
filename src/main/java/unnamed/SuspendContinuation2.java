/*
 * Continuation for owner.process: invokeSuspend stores the outcome, marks suspendState, and calls
 * process again with itself.
 */
package unnamed;

public final class SuspendContinuation2 extends ContinuationBase {
    public Object result;
    public int suspendState;
    public final SuspendSource owner;

    public SuspendContinuation2(SuspendSource source, ContinuationBase caller) {
        super(caller);
        this.owner = source;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // Sets only the top bit, leaving the low bits unchanged; a suspended marker is returned as
        // is, any other result wrapped in ResultBox.
        this.suspendState |= Integer.MIN_VALUE;
        Object valueOrSuspended = this.owner.process(null, 0, 0, this);
        if (valueOrSuspended == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return valueOrSuspended;
        }
        return new ResultBox(valueOrSuspended);
    }
}
