/*
 * Resumption state for the delegate's suspending invokeWithName: it stores the resumed value, sets
 * the label's sign bit and re-enters the call, returning the suspended marker as is or wrapping
 * any other result in a Result.
 */
package unnamed;

public final class SuspendingDelegateContinuation extends ContinuationBase {
    public Object L$0;
    public int label;
    public final SuspendingDelegate owner;

    @Override
    public final Object invokeSuspend(Object result) {
        this.L$0 = result;
        this.label |= Integer.MIN_VALUE;
        Object invokeResult = this.owner.invokeWithName(null, this);
        if (invokeResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return invokeResult;
        }
        return new Result(invokeResult);
    }

    public SuspendingDelegateContinuation(SuspendingDelegate suspendingDelegate, ContinuationBase continuation) {
        super(continuation);
        this.owner = suspendingDelegate;
    }
}
