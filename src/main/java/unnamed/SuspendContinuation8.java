/*
 * Resumes a suspended SuspendOperation.execute call. invokeSuspend stores the result, sets the
 * sign bit of label and re-enters execute with this continuation. A return that is not the
 * suspension marker is wrapped in Result.
 */
package unnamed;

public final class SuspendContinuation8 extends ContinuationBase {
    public int label;
    public Object result;
    public final SuspendOperation outer;

    public SuspendContinuation8(SuspendOperation operation, ContinuationBase continuation) {
        super(continuation);
        this.outer = operation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label = Integer.MIN_VALUE | this.label;
        Object e = this.outer.execute(0, null, null, null, null, this);
        return e == CoroutineSingletons.COROUTINE_SUSPENDED ? e : new Result(e);
    }
}
