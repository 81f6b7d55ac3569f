/*
 * Resumes a suspended repository.clearCache call. invokeSuspend stores the resumed value, sets
 * label's top bit, and calls clearCache with this continuation again. It returns the suspension
 * marker unchanged and wraps any other result in Result.
 */
package unnamed;

public final class RepositoryFetchContinuation extends ContinuationBase {
    public int label;
    public final RemoteApi repository;
    public Object result;

    public RepositoryFetchContinuation(RemoteApi repository, ContinuationBase consumer) {
        super(consumer);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object objClearCache = this.repository.clearCache(this);
        return objClearCache == CoroutineSingletons.COROUTINE_SUSPENDED ? objClearCache : new Result(objClearCache);
    }
}
