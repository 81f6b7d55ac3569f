/*
 * Continuation frame for one call into a SuspendDelegate. invokeSuspend records the resumed
 * result, sets the sign bit of label, and passes itself back to the delegate. It always reports
 * suspension to its caller and drops whatever the delegate returned.
 */
package unnamed;

public final class SuspendingCall extends ContinuationBase {
    public Object result;
    public int label;
    public final SuspendDelegate delegate;

    public SuspendingCall(final SuspendDelegate delegate, final ContinuationBase continuation) {
        super(continuation);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        this.delegate.invoke(null, this);
        return CoroutineMarkers.COROUTINE_SUSPENDED;
    }
}
