/*
 * Continuation that, on resume, keeps the result, sets the top bit of resultState and calls
 * owner.execute with a null first argument and itself, returning that call's value.
 */
package unnamed;

public final class ContinuationWithTarget extends ContinuationBase {
    public final TargetedTask owner;
    public int resultState;
    public Object result;
    public Object requests;
    public Object eventBus;
    public int label;

    public ContinuationWithTarget(TargetedTask owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resultState |= Integer.MIN_VALUE;
        this.result = result;
        return this.owner.execute(null, this);
    }
}
