/*
 * Continuation that re-enters getCharityRecords on the helper and wraps a finished value in
 * Result.
 */
package unnamed;

public final class ResultContinuation5 extends ContinuationBase {
    public Object result;
    public int suspendFlags;
    public final RemoteDataSource helper;

    public ResultContinuation5(RemoteDataSource helper, ContinuationBase continuationBase) {
        super(continuationBase);
        this.helper = helper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of suspendFlags before calling back into getCharityRecords with this
        // continuation.
        this.suspendFlags |= Integer.MIN_VALUE;
        Object charityRecords = this.helper.getCharityRecords(this);
        // The suspension marker is returned unchanged; any other value is wrapped in Result.
        return charityRecords == CoroutineSingletons.COROUTINE_SUSPENDED ? charityRecords : new Result(charityRecords);
    }
}
