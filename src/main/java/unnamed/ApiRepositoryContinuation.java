/*
 * Resumption state for the owner's suspending submitRecord call: it stores the resumed value, sets
 * the label's sign bit and re-enters submitRecord, returning the suspended marker as is or
 * wrapping any other result in a Result.
 */
package unnamed;

public final class ApiRepositoryContinuation extends ContinuationBase {
    public Object L$0;
    public int label;
    public final ApiRepository owner;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$0 = obj;
        this.label |= Integer.MIN_VALUE;
        Object submitRecord = this.owner.submitRecord(null, null, this);
        if (submitRecord == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return submitRecord;
        }
        return new Result(submitRecord);
    }

    public ApiRepositoryContinuation(ApiRepository apiRepository, ContinuationBase continuation) {
        super(continuation);
        this.owner = apiRepository;
    }
}
