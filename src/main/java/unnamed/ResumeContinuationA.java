/*
 * Continuation frame for FavoritesRemoteDataSource.fetchFavoriteList. On resumption it stores the
 * incoming result, sets the sign bit of label, and calls fetchFavoriteList again, passing itself
 * as the continuation.
 */
package unnamed;

public final class ResumeContinuationA extends Continuation {
    public int label;
    public Object result;
    public final FavoritesRemoteDataSource owner;

    public ResumeContinuationA(FavoritesRemoteDataSource favoritesRemoteDataSource, Continuation continuation) {
        super(continuation);
        this.owner = favoritesRemoteDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object fetchFavoriteList = this.owner.fetchFavoriteList(null, this);
        // The suspension marker passes straight through; any other value is wrapped in a Result.
        if (fetchFavoriteList == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return fetchFavoriteList;
        }
        return new Result(fetchFavoriteList);
    }
}
