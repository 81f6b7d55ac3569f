/*
 * Continuation that stores the resumed result, sets the sign bit of label and re-invokes the owner
 * with itself as the continuation.
 */
package unnamed;

public final class ResumeWrappingContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final SuspendCall owner;

    public ResumeWrappingContinuation(SuspendCall owner, ContinuationBase continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object object = this.owner.invoke(null, this);
        // A suspension marker is passed back unchanged; any finished value is wrapped in a
        // ResultBox before it is returned.
        if (object == CoroutineState.COROUTINE_SUSPENDED) {
            return object;
        }
        return new ResultBox(object);
    }
}
