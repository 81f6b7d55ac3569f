/*
 * Continuation that saves the resumed result, sets its label's top bit and calls owner.execute
 * again with itself. A suspended outcome passes through as is, and any other outcome is wrapped in
 * a Result.
 */
package unnamed;

public final class SuspendingCallContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final CoroutineBridge owner;

    public SuspendingCallContinuation(CoroutineBridge owner, ContinuationBase completion) {
        this.owner = owner;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.owner.execute(null, 0, 0, null, null, this);
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new Result(outcome);
    }
}
