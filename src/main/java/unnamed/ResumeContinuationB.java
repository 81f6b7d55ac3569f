/*
 * Continuation frame for DelegatingSource.fetchByKey. On resumption it stores the result, sets the
 * sign bit of label, and calls fetchByKey again, passing itself as the continuation.
 */
package unnamed;

public final class ResumeContinuationB extends Continuation {
    public int label;
    public Object result;
    public final DelegatingSource owner;

    public ResumeContinuationB(DelegatingSource promotionsSource, Continuation continuation) {
        super(continuation);
        this.owner = promotionsSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object fetchByKey = this.owner.fetchByKey(null, this);
        // The suspension marker is returned as is; any other value is wrapped in a Result.
        if (fetchByKey == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return fetchByKey;
        }
        return new Result(fetchByKey);
    }
}
