/*
 * Continuation that, on resume, keeps the result, sets the top bit of resultState and calls
 * owner.execute with itself, returning whatever execute returns.
 */
package unnamed;

public final class ContinuationWithOwner extends ContinuationBase {
    public SuspendingOwner savedOwner;
    public int resultState;

    public final SuspendingOwner owner;

    public Object result;

    public ContinuationWithOwner(SuspendingOwner owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        resultState |= Integer.MIN_VALUE;
        this.result = result;
        return owner.execute(this);
    }
}
