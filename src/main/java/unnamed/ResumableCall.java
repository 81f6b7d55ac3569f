/*
 * Holds the state of a suspended call to the held animation's animate. It stores the resumed
 * result and calls animate again with itself as the continuation.
 */
package unnamed;

public final class ResumableCall extends ContinuationBase {
    public Object result;
    public int label;
    public final FloatAnimation delegate;

    public ResumableCall(FloatAnimation animation, ContinuationBase continuation) {
        super(continuation);
        this.delegate = animation;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.delegate.animate(null, 0.0F, null, this);
    }
}
