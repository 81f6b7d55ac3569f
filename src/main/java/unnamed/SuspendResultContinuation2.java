/*
 * Continuation that stores the resumed result, sets bit 31 of label, and re-enters
 * owner.invokeSuspend with itself.
 */
package unnamed;

public final class SuspendResultContinuation2 extends ContinuationBase {
        public Object result;
        public int label;
        public final SuspendingDelegate owner;

    public SuspendResultContinuation2(SuspendingDelegate owner, ContinuationBase bk) {
        this.owner = owner;
        super(bk);
    }

    @Override
    public final Object invokeSuspend(Object r) {
        this.result = r;
        this.label |= 0x80000000;
        Object result = owner.invokeSuspend(this);
        // The suspended marker passes through unchanged; any other value is wrapped in a Result.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : new Result(result);

    }
}
