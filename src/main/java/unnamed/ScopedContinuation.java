/*
 * Continuation for BaseModel.execute. Resuming records the result, sets the top bit of label and
 * calls execute again with itself, returning whatever that call returns.
 */
package unnamed;

public final class ScopedContinuation extends ContinuationBase {
    public ResumeSignal resumeSignal;
    public Object result;
    public int label;
    public ScopeState state;

    public ScopedContinuation(zj2 delegate) {
        super(delegate);
    }

    @Override
    public final Object resumeStep(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return BaseModel.execute(null, this);
    }
}
