/*
 * Passes each suspend fetch call straight to the wrapped ReviewRepository and returns its Result
 * unchanged, with no caching, retries or error mapping in between.
 */
package unnamed

class CoroutineBridge(private val delegate: ReviewRepository) : ReviewApi {

    suspend fun fetchByToken(token: String): Result<Summary> {
        return delegate.fetchByToken(token)
    }

    suspend fun fetchByRequest(request: Review): Result<Summary> {
        return delegate.fetchByRequest(request)
    }

    /**
     * Arguments go through in the same order, and none of them is checked here.
     */
    suspend fun fetchByParams(
        itemId: String,
        page: Int,
        size: Int,
        sort: String,
        order: String
    ): Result<Summary> = delegate.fetchByParams(itemId, page, size, sort, order)

    suspend fun fetchPaged(params: Parameters): Result<Summary> {
        return delegate.fetchPaged(params)
    }
}
