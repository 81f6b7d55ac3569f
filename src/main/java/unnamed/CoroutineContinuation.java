/*
 * Holds the resume state for SuspendCalls.perform. invokeSuspend stores the result, sets the sign
 * bit of label and calls perform again with this object.
 */
package unnamed;

public final class CoroutineContinuation extends Continuation {
    public int label;
    public CoroutineScope2 resultHolder;
    public Object result;

    public CoroutineContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SuspendCalls.perform(null, this);
    }
}
