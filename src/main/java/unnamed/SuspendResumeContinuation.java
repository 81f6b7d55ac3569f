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
        this.owner.execute(null, this);
        // COROUTINE_SUSPENDED is returned whatever execute does; the result is delivered through
        // this continuation.
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
