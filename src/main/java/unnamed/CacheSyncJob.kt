/*
 * Runs one suspending action against a ProductViewModel, chosen by caseIndex. Cases 0 and 1 set a
 * flag keyed by the product id from tracker or repository results. Cases 2 and 3 query
 * fetchUseCase with key, and 4 and 5 call searchWithDefaults. Case 6 and the else branch set a
 * flag keyed by product name around a request.
 */
package unnamed

internal class CacheSyncJob(private val owner: ProductViewModel, private val key: String, private val caseIndex: Int) {
    /**
     * Returns Unit for the flag-setting cases and the query result otherwise; any caseIndex other
     * than 0 to 6 takes the else branch.
     */
    suspend fun run(): Any? = when (caseIndex) {
        0 -> {
            val detail = owner.getFilterState().product
            val productId = detail?.id
            // Nothing is sent when there is no product or it has no id.
            if (detail != null && productId != null) {
                val badgeEntry = owner.analyticsTracker.track(OrderRequest(
                    id = productId,
                    hasSignature = 1,
                    page = ApiRoute.PRODUCT,
                    kind = 1,
                    null,
                    0,
                ))
                badgeEntry.onSuccess { owner.setFlag(productId, it) }
            }
            Unit
        }

        1 -> {
            val detail2 = owner.getFilterState().product
            val productId = detail2?.id
            if (detail2 != null && productId != null) {
                val aaBannerDto = owner.categoryRepository.sync(OrderRequest(
                    id = productId,
                    hasSignature = 1,
                    page = ApiRoute.PRODUCT,
                    kind = 1,
                    null,
                    1,
                ))
                // The flag becomes the negation of the sync result, while case 0 stores its result
                // unchanged.
                aaBannerDto.onSuccess { owner.setFlag(productId, !it) }
            }
            Unit
        }

        2 -> {
            // Cases 2 and 3 pass the same key and the arguments 0 and 10; only the called method
            // differs.
            owner.fetchUseCase.fetch(searchString = key, nameRu = 0, nameUh = 10).getOrNull()
        }

        3 -> {
            owner.fetchUseCase.count(searchString = key, nameRu = 0, nameUh = 10).getOrNull()
        }

        4 -> {
            owner.searchWithDefaults(searchString = key)
        }

        5 -> {
            owner.searchWithDefaults(searchString = key)
        }

        6 -> {
            // Items for which isGoodSetItem holds return early, before any flag changes.
            if (isGoodSetItem(owner.getFilterState())) return Unit
            val productName = owner.getFilterState().name
            if (productName == null) return Unit
            // Optimistically mark the item before the request completes
            if (DefaultBadgeProvider.isEnabled()) {
                owner.setNameFlag(key = productName, value = true)
            }
            val notificationEntry = owner.catalogMapper.submitRequest(ChannelRequest(
                id = productName,
                hasSignature = 1,
                page = ApiRoute.PRODUCT,
                null,
                null,
                offset = 24,
                kind = 0,
            ))
            // On success the early value is replaced by the returned result.
            notificationEntry.onSuccess { owner.setNameFlag(key = productName, value = it) }
            Unit
        }

        else -> {
            if (isGoodSetItem(owner.getFilterState())) return Unit
            val productName = owner.getFilterState().name
            if (productName == null) return Unit
            // The flag is cleared before the request. On success it becomes the negation of the
            // result, so a false result sets it back to true.
            owner.setNameFlag(key = productName, value = false)
            val productEntryResult = owner.wishlistStore.fetchResult(ChannelRequest(
                id = productName,
                hasSignature = 1,
                page = ApiRoute.PRODUCT,
                null,
                null,
                offset = 24,
                kind = 1,
            ))
            productEntryResult.onSuccess { owner.setNameFlag(key = productName, value = !it) }
            Unit
        }
    }
}
