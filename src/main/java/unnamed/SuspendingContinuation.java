/*
 * Continuation for RemoteDataSource.fetch. On resume it stores the result, sets label's sign bit
 * and re-enters fetch with itself. A suspension marker is returned as is, and anything else is
 * wrapped in Result.
 */
package unnamed;

public final class SuspendingContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final RemoteDataSource owner;

    public SuspendingContinuation(RemoteDataSource remoteDatas, ContinuationBase continuation) {
        this.owner = remoteDatas;
        super(continuation);
    }

    @Override // unnamed.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object objSuspendingFetch = this.owner.fetch(null, this);
        return objSuspendingFetch == CoroutineSingletons.COROUTINE_SUSPENDED ? objSuspendingFetch : new Result(objSuspendingFetch);
    }
}
