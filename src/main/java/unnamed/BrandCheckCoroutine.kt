/*
 * Runs one brand action, chosen by the integer kind, against the host view model and then emits a
 * rebuilt item list to host.itemsUpdates. Kind 0 loads items, 1 follows, 2 unfollows, 3 adds to
 * favorites, and any other value removes from favorites. Each branch reads
 * host.uiState.value.items twice: once before the call to compute the count, and again inside
 * onSuccess, so the update is built from the list as it stands when the result arrives. Nothing is
 * emitted outside onSuccess.
 */
package unnamed

class BrandCheckCoroutine(
    private val host: BrandViewModel,
    private val request: BrandItem,
    private val kind: Int
) {

    /**
     * Being a suspending operator, an instance is run by calling it directly, as in
     * BrandCheckCoroutine(host, item, kind)(), from a coroutine.
     */
    suspend operator fun invoke() {
        when (kind) {
            0 -> {
                val p = countFor(host.uiState.value.items, request)

                val params = RequestParams(
                    itemIds = toItemIds(request),
                    count = p,
                    route = ApiRoute.BRAND,
                    itemsUrl = host.getAllItemsUrl()
                )

                // The response is merged with the current items, not put in their place, so items
                // missing from the response stay in the emitted list.
                host.getItems.execute(params).onSuccess { response ->
                    host.itemsUpdates.emit(
                        mergeItems(
                            response,
                            host.uiState.value.items
                        )
                    )
                }
            }
            1 -> {
                val q = countFor(host.uiState.value.items, request)
                // The last argument, 0 here and 1 in the unfollow branch, is the only difference
                // between the follow and unfollow parameters.
                val params = BrandFollowParams(
                    request.id,
                    request.position,
                    ApiRoute.BRAND,
                    q,
                    host.getAllItemsUrl(),
                    0
                )
                host.followBrand.execute(params).onSuccess { checked ->
                    host.itemsUpdates.emit(
                        updateFollowed(
                            request.id,
                            host.uiState.value.items,
                            checked
                        )
                    )
                }
            }
            2 -> {
                val q = countFor(host.uiState.value.items, request)
                val params = BrandFollowParams(
                    request.id,
                    request.position,
                    ApiRoute.BRAND,
                    q,
                    host.getAllItemsUrl(),
                    1
                )
                // The result is negated, so a true result from unfollowing stores false as the
                // followed state for request.id.
                host.unfollowBrand.execute(params).onSuccess { checked ->
                    host.itemsUpdates.emit(
                        updateFollowed(
                            request.id,
                            host.uiState.value.items,
                            !checked
                        )
                    )
                }
            }
            3 -> {
                val q = countFor(host.uiState.value.items, request)
                // The kind argument here is 0, and 1 in the remove branch, with every other field
                // built the same way.
                val params = FavoriteParams(
                    request.id,
                    q,
                    ApiRoute.BRAND,
                    host.getAllItemsUrl(),
                    kind = 0
                )
                host.addToFavorites.execute(params).onSuccess { checked ->
                    host.itemsUpdates.emit(
                        updateFavorite(
                            request.id,
                            host.uiState.value.items,
                            checked
                        )
                    )
                }
            }
            else -> {
                val q = countFor(host.uiState.value.items, request)
                val params = FavoriteParams(
                    request.id,
                    q,
                    ApiRoute.BRAND,
                    host.getAllItemsUrl(),
                    kind = 1
                )
                // As with unfollow, a true result from removal is stored as not favorite.
                host.removeFromFavorites.execute(params).onSuccess { checked ->
                    host.itemsUpdates.emit(
                        updateFavorite(
                            request.id,
                            host.uiState.value.items,
                            !checked
                        )
                    )
                }
            }
        }
    }
}
