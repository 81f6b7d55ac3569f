/*
 * Coroutine helpers that refresh one product inside the SearchViewModel2 product list. Each one
 * snapshots the products, finds the model's position with ValueCalculator.indexOfShort and sends a
 * SEARCH request carrying the current search path. On success it writes a copied state whose
 * products come from that earlier snapshot, not from state at completion.
 */
package unnamed

suspend fun  SearchViewModel2.refreshSearchGoods(model: ShortProductModel) {
    val cities = state.value.products
    val selectedCity = ValueCalculator.indexOfShort(cities, model)
    val searchPath = getSearchPath()
    val params = RequestParams(
        page = ProductConverters.fromShortProduct(model),
        cityId = selectedCity,
        listType = ListType.SEARCH,
        searchPath = searchPath
    )

    repository
        .fetch(params)
        .onSuccess { response ->
            val updated =   CartUtils.applyCounts(response, cities)
            // The copy keeps every other state field and replaces only products.
            setState(state.value.copy(
                products = updated
            ))
        }
}

suspend fun SearchViewModel2.refreshSearchAnalogs(model: ShortProductModel) {
    val cities = state.value.products
    val searchPath = getSearchPath()
    val cityId = ValueCalculator.indexOfShort(cities, model)
    // Unlike the favorites discount variant, this one negates the returned flag even though it
    // sends restock 0.
    analyticsTracker
        .submitRequest(
            request = ChannelRequest(
                id = model.id,
                cityId = cityId,
                listType =ListType.SEARCH,
                searchPath = searchPath,
                restock = 0
            )
        )
        .onSuccess { isExpanded ->
            val updated =
                ResultUtils.buildList(
                    id = model.id,
                    cities = cities,
                    isExpanded = !isExpanded
                )
            setState(
                state.value.copy(
                    products = updated
                )
            )
        }
}

/**
 * Matches refreshSearchAnalogs except for the fetcher used and restock 1; both negate the flag the
 * same way.
 */
suspend fun SearchViewModel2.refreshSearchRatings(model: ShortProductModel) {
    val cities = state.value.products
    val searchPath = getSearchPath()
    val cityId = ValueCalculator.indexOfShort(cities, model)

    ratingsMapper
        .fetchResult(
            request = ChannelRequest(
                id = model.id,
                cityId = cityId,
                listType = ListType.SEARCH,
                searchPath = searchPath,
                restock = 1
            )
        )
        .onSuccess { isExpanded ->
            val updated =
                ResultUtils.buildList(
                    id = model.id,
                    cities = cities,
                    isExpanded = !isExpanded
                )

            setState(
                state.value.copy(
                    products = updated
                )
            )
        }
}
