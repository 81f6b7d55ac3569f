/*
 * Loads page info for a list type's path and passes the result to ResultUtils.handle. On success
 * it also posts a VendorSearchEvent that tells whether the page was not a search redirect, then
 * returns the result unchanged.
 */
package unnamed

class SearchVendorLoader(
    private val api: PageApiHolder
) : UseCase {

    suspend fun loadVendor(type: ListType): Result<PageInfo> {
        val request = AnalyticInfoRequest(14, null, type.path, null)
        val result = (api as PageApiClient).fetchPage(request)
        ResultUtils.handle(result)
        if (result.isSuccess) {
            val notRedirect = !result.getOrThrow().isSearchRedirect()
            AppEvents.post(VendorSearchEvent(notRedirect))
        }
        return result
    }
}
