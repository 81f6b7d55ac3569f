package unnamed;

public final class SuspendResumeContinuation extends ContinuationBase {
    public int label;
    public final SuspendingTask owner;
    public Object result;

    public SuspendResumeContinuation(SuspendingTask owner, ContinuationBase continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks a resumed call
        this.label |= 0x80000000;
        // the value of execute is returned as is; if it is COROUTINE_SUSPENDED, the result is
        // delivered through this continuation.
        return this.owner.execute(null, this);
    }
}
