/*
 * Continuation frame for SearchRepository.syncAll. On resumption it stores the result, sets the
 * sign bit of label, and calls syncAll again, passing itself as the continuation.
 */
package unnamed;

public final class ResumeContinuationC extends Continuation {
    public int label;
    public Object result;
    public final SearchRepository owner;

    public ResumeContinuationC(SearchRepository searchRepository, Continuation continuation) {
        super(continuation);
        this.owner = searchRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object syncAll = this.owner.syncAll(this);
        // The suspension marker is returned as is; any other value is wrapped in a Result.
        if (syncAll == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return syncAll;
        }
        return new Result(syncAll);
    }
}
