/*
 * Defines six suspendable loaders, each run against a HomeViewModel, that send one request about a
 * single product and write the outcome back into the view model's state. They come in pairs. The
 * Reviews-named ones work on searchItems with the search endpoint, and the Goods-named ones work
 * on itemList with the goods endpoint. Each loader first finds the product's position in its list
 * and sends it with the request. Only the success callback touches state, copying the current
 * state with the new list and passing it to updateState.
 */
package unnamed

sealed class ItemListLoader {
    /**
     * Every implementation wraps its body in viewModel.run, so uiState, updateState and the
     * request helpers resolve against that view model.
     */
    abstract suspend operator fun invoke(viewModel: HomeViewModel)
    data class Reviews(val request: ShortProductModel) : ItemListLoader() {
        override suspend fun invoke(viewModel: HomeViewModel) {
            viewModel.run {
                // The position is read before the request suspends and travels with the request as
                // the product's place in the list.
                val position = uiState.value.searchItems.indexOfProduct(request)
                val params = RequestParams(
                    hashMap = request.toRequestMap(),
                    position = position,
                    page = PageType.MAIN_PAGE,
                    endPoint = "/Search/AllItems"
                )
                // uiState is read again inside the callback because the state may change while
                // fetch is suspended. Building the copy from the earlier list would wipe out those
                // changes.
                fetcher.fetch(params).onSuccess { value ->
                    val items = CartUtils.applyResponse(value, uiState.value.searchItems)
                    updateState(uiState.value.copy(searchItems = items))
                }
            }
        }
    }

    data class Goods(val request: ShortProductModel) : ItemListLoader() {
        override suspend fun invoke(viewModel: HomeViewModel) {
            viewModel.run {
                // This is the same flow as Reviews, but against itemList, so the two lists are
                // updated independently.
                val position = uiState.value.itemList.indexOfProduct(request)
                val params = RequestParams(
                    hashMap = request.toRequestMap(),
                    position = position,
                    page = PageType.MAIN_PAGE,
                    endPoint = "/Item/GoodsForTitle"
                )
                fetcher.fetch(params).onSuccess { value ->
                    val groups = CartUtils.applyResponse(value, uiState.value.itemList)
                    updateState(uiState.value.copy(itemList = groups))
                }
            }
        }
    }

    data class ReviewsProductMetadata(val request: ShortProductModel) : ItemListLoader() {
        override suspend fun invoke(viewModel: HomeViewModel) {
            viewModel.run {
                val position = uiState.value.searchItems.indexOfProduct(request)
                // action = 0 marks this as a metadata request; the reaction loaders send action =
                // 1 to the same endpoints.
                val channelRequest = ChannelRequest(
                    shortId = request.id,
                    position = position,
                    page = PageType.MAIN_PAGE,
                    endPoint = "/Search/AllItems",
                    action = 0
                )
                settingsStore.submitRequest(channelRequest).onSuccess { hasValue ->
                    val previous = uiState.value.searchItems
                    // The settings store's result is passed unchanged to markProduct as the flag
                    // for this product id.
                    val badgeInfo = markProduct(request.id, previous, hasValue)
                    updateState(uiState.value.copy(searchItems = badgeInfo))
                }
            }
        }
    }

    data class GoodsProductMetadata(val request: ShortProductModel) : ItemListLoader() {
        override suspend fun invoke(viewModel: HomeViewModel) {
            viewModel.run {
                val position = uiState.value.itemList.indexOfProduct(request)
                val channelRequest = ChannelRequest(
                    shortId = request.id,
                    position = position,
                    page = PageType.MAIN_PAGE,
                    endPoint = "/Item/GoodsForTitle",
                    action = 0
                )
                // This mirrors ReviewsProductMetadata but marks the product inside itemList.
                settingsStore.submitRequest(channelRequest).onSuccess { hasValue ->
                    val previous = uiState.value.itemList
                    val badgeInfo = markProduct(request.id, previous, hasValue)
                    updateState(uiState.value.copy(itemList = badgeInfo))
                }
            }
        }
    }

    data class ReviewReactions(val request: ShortProductModel) : ItemListLoader() {
        override suspend fun invoke(viewModel: HomeViewModel) {
            viewModel.run {
                val position = uiState.value.searchItems.indexOfProduct(request)
                val channelRequest = ChannelRequest(
                    shortId = request.id,
                    position = position,
                    page = PageType.MAIN_PAGE,
                    endPoint = "/Search/AllItems",
                    action = 1
                )
                // Unlike the metadata loaders, this request goes through analytics instead of the
                // settings store.
                analytics.fetchResult(channelRequest).onSuccess { isAvailable ->
                    val previous = uiState.value.searchItems
                    // The flag is inverted. An available result (true) marks the product with
                    // false, and false marks it with true.
                    val badgeInfo = markProduct(request.id, previous, isAvailable.not())
                    updateState(uiState.value.copy(searchItems = badgeInfo))
                }
            }
        }
    }

    data class GoodsReactions(val request: ShortProductModel) : ItemListLoader() {
        override suspend fun invoke(viewModel: HomeViewModel) {
            viewModel.run {
                val position = uiState.value.itemList.indexOfProduct(request)
                val channelRequest = ChannelRequest(
                    shortId = request.id,
                    position = position,
                    page = PageType.MAIN_PAGE,
                    endPoint = "/Item/GoodsForTitle",
                    action = 1
                )
                analytics.fetchResult(channelRequest).onSuccess { isAvailable ->
                    val previous = uiState.value.itemList
                    // The same inversion is applied here, but to itemList.
                    val badgeInfo = markProduct(request.id, previous, isAvailable.not())
                    updateState(uiState.value.copy(itemList = badgeInfo))
                }
            }
        }
    }
}
