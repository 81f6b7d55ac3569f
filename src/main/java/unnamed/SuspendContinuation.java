/*
 * Continuation that stores the value it resumes with and sets the high bit of label before
 * re-entering body.execute with itself. If the body suspends, the suspension marker is returned
 * unchanged; otherwise the body's value is wrapped in a Result.
 */
package unnamed;

public final class SuspendContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final SuspendBody body;

    public SuspendContinuation(final SuspendBody block, final ContinuationBase c) {
        super(c);
        this.body = block;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= 0x80000000;
        final Object v;
        if ((v = this.body.execute(this)) == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return v;
        }
        return new Result(v);
    }
}
