/*
 * Coroutine continuation for ForwardOwner.forward. On resume it saves the result, sets the top bit
 * of label and calls forward(0, 0, this) again. It returns the suspend marker unchanged or wraps
 * any other outcome in Result.
 */
package unnamed;

public final class SuspendForwarder extends ContinuationImpl {
    public Object result;
    public int label;
    public final ForwardOwner owner;

    public SuspendForwarder(ForwardOwner forwardOwner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = forwardOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object objForward = this.owner.forward(0, 0, this);
        return objForward == CoroutineSingletons.COROUTINE_SUSPENDED ? objForward : new Result(objForward);
    }
}
