/*
 * Continuation that stores the resumed result, sets the top bit of label, and calls
 * owner.sendMessage again with a null first argument and itself.
 */
package unnamed;

public final class SuspendResultContinuationNoArg extends ContinuationBase {
        public final ApiRepository owner;
        public Object result;
        public int label;

    public SuspendResultContinuationNoArg(ApiRepository owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        Object coord = owner.sendMessage(null, this);
        // The suspended marker is returned as is; any other value is wrapped in a Result.
        return (coord == CoroutineSingletons.COROUTINE_SUSPENDED) ? coord : new Result(coord);
    }
}
