/*
 * Opens the product card straight from search when the response holds exactly one available
 * product and no filters are applied. The shared isLoading flag is checked after the debounce
 * delay and set after navigating, so later calls stop early.
 */
package ru.renrevia.presentation.viewmodels.search

import kotlinx.coroutines.delay
import ru.renrevia.feature.core.data.mapper.toMainProductModel
import ru.renrevia.feature.core.data.model.PagedListContainerResponse
import ru.renrevia.domain.core.factory.AnalyticsInfoPages
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route

internal suspend fun SearchGoodsViewModel.checkSingleResult(data: PagedListContainerResponse) {
    val convertedData = data.result.map { it.toMainProductModel() }

    // Если найден уникальный товар со стоковым остатком, проводим на PDP
    val price = convertedData.firstOrNull()?.price ?: 0.0
    // A zero price counts as available only when analogGoods is empty, not when it is null.
    val isGoodAvailable = price > 0.0 || data.analogGoods?.isEmpty() == true

    // Example: totalCount 1, price 0 and analogGoods null give false, so no navigation.
    val isSingle = data.totalCount == 1 && isGoodAvailable && state.value.filterCount == 0
    val productId = convertedData.firstOrNull()?.id
    val indexType = convertedData.firstOrNull()?.indexType

    delay(searchDebounce)
    if (!isSingle || isLoading) return

    delay(300)
    CommonNavigator.navigate(
        Route.ProductCard(
            id = productId,
            analyticsPage = AnalyticsInfoPages.SEARCH,
            indexType = indexType
        ), false
    )
    isLoading = true
}
