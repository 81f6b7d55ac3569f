/*
 * Coroutine continuation for RemoteApi.syncCart. On resume it stores the incoming result, sets the
 * top bit of label and calls syncCart again with itself. The suspend marker is passed back
 * unchanged, and any other outcome is wrapped in Result.
 */
package unnamed;

public final class SuspendCallContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final RemoteApi owner;

    public SuspendCallContinuation(RemoteApi remoteApi, ContinuationImpl continuation) {
        super(continuation);
        this.owner = remoteApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object objSyncCart = this.owner.syncCart(this);
        return objSyncCart == CoroutineSingletons.COROUTINE_SUSPENDED ? objSyncCart : new Result(objSyncCart);
    }
}
