/*
 * Resumes a suspended owner call: it stores the result, sets the sign bit of state to mark a
 * resume, and calls owner.invoke4 again with null and this continuation.
 */
package unnamed;

public final class OwnerContinuation2 extends ContinuationBase {
    public Object result;
    public int state;
    public final CoroutineStep owner;

    public OwnerContinuation2(CoroutineStep continuation0, Continuation continuation1) {
        this.owner = continuation0;
        super(continuation1);
    }

    @Override  // unnamed.ContinuationBase
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.owner.invoke4(null, this);
    }
}
