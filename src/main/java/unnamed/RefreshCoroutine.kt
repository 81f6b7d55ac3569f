/*
 * Coroutine helpers that re-request data for one product and write the result back into the
 * FavoritesViewModel product list. Each one finds the model's position in the current products
 * with ValueCalculator.indexOfMain and sends a request tagged with a list type. The list is
 * replaced through stateFlow.updateItems only inside onSuccess; otherwise state is not written.
 */
package unnamed

suspend fun FavoritesViewModel.refreshFavoritePrices(anyModel: MainProductModel) {
    val cityId = ValueCalculator.indexOfMain(state.value.products, anyModel)
    val params = RequestParams(
        page = ProductConverters.fromMainProduct(anyModel),
        cityId = cityId,
        listType = ListType.FAVORITES_LIST
    )
    favoritesPricesFetcher
        .fetch(params)
        .onSuccess {
            // Products are read again inside the callback, so cart counts merge into the list as
            // it stands when the fetch completes, not when it started.
            val updated = CartUtils.applyCartCounts(it, state.value.products)
            stateFlow.updateItems(updated)
        }
}

suspend fun FavoritesViewModel.refreshDiscountGoods(anyModel: MainProductModel) {
    val cityId = ValueCalculator.indexOfMain(
        cities = state.value.products,
        model = anyModel
    )
    // Sends restock 0 and passes the returned flag to buildMainList unchanged as isExpanded.
    discountGoodsRequestHandler
        .submitRequest(
            request = ChannelRequest(
                id = anyModel.id,
                cityId = cityId,
                listType = ListType.DISCOUNT_GOODS,
                restock = 0
            )
        )
        .onSuccess { isExpanded ->
            val updated= ResultUtils.buildMainList(
                 id = anyModel.id,
                cities = state.value.products,
                isExpanded = isExpanded
            )
            stateFlow.updateItems(updated)
        }
}

/**
 * Differs from refreshDiscountGoods only in using a result fetcher, sending restock 1 and negating
 * the returned flag before building the list.
 */
suspend fun FavoritesViewModel.refreshDiscountGoodsInverse(anyModel: MainProductModel) {
    val cityId = ValueCalculator.indexOfMain(state.value.products, anyModel)

    discountGoodsResultFetcher
        .fetchResult(
            request = ChannelRequest(
                id = anyModel.id,
                cityId = cityId,
                listType = ListType.DISCOUNT_GOODS,
                restock = 1
            )
        )
        .onSuccess { isExpanded ->
            val result = ResultUtils.buildMainList(
                anyModel.id,
                state.value.products,
                !isExpanded
            )
            stateFlow.updateItems(result)
        }
}
