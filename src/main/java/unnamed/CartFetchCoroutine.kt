/*
 * Picks a suspend call by variant: 0 loads a vendor by type, any other value fetches by label.
 */
package unnamed

class CartFetchCoroutine(
    val variant: Int,
    val state: RequestState,
) {
    suspend fun run(): Any? =
        when (variant) {
            0 -> state.loader.loadVendor(state.request.type)
            else -> (state.fetcher as ResultFetcher).fetchResult(state.request.label)
        }
}
