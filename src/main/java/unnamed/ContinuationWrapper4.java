/*
 * Continuation that, on resume, stores the result, sets the high bit of label and calls its
 * CoroutineBridge's fetchByParams again with itself. The suspended marker is passed back unchanged
 * and any other value is wrapped in a Result.
 */
package unnamed;

public final class ContinuationWrapper4 extends ContinuationBase {
    public Object result;
    public int label;
    public final CoroutineBridge target;

    public ContinuationWrapper4(CoroutineBridge bridge, ContinuationBase completion) {
        this.target = bridge;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit and keeps the lower bits of label.
        // fetchByParams receives this object and can read both.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.target.fetchByParams(null, this);
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new Result(outcome);
    }
}
