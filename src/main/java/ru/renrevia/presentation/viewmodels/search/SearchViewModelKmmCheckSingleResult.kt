/*
 * Adds a suspend check to the search view model. It maps the response, decides whether one product
 * qualifies, and waits. It then navigates to that product's card and sets the shown flag, so the
 * card does not open again while the flag stays set.
 */
package ru.renrevia.presentation.viewmodels.search

import kotlinx.coroutines.delay
import ru.renrevia.data.core.converter.toMainProductModel
import ru.renrevia.feature.core.data.model.PagedListContainerResponse
import ru.renrevia.domain.core.factory.AnalyticsInfoPages
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route

// Opens the product card directly when the search returned a single suitable product
internal suspend fun SearchViewModelKmm.checkSingleResult(response: PagedListContainerResponse) {
    val products = response.result.map { it.toMainProductModel() }

    // Needs totalCont of exactly 1, an available first product or an empty analog list (a null
    // analogGoods fails that branch), and no selected filter.
    val isOpenSingleResult = totalCont == 1
            && (products.firstOrNull()?.isAvailable == true || response.analogGoods?.isEmpty() == true)
            && !attributeManager.isSelectedFilter().value

    val firstProductId = products.firstOrNull()?.id

    // The delay runs on every call, even when nothing will open.
    delay(delayNavigateSingleProduct)
    if (isOpenSingleResult && !singleResultWasShowed) {
        sendSingleResultAnalytics()
        CommonNavigator.navigate(
            route = Route.ProductCard(
                id = firstProductId,
                isSingleSearch = true,
                pageType = ru.renrevia.feature.core.domain.model.AnalyticsInfoPages.SEARCH,
                index = 1
            ),
            true
        )
        singleResultWasShowed = true
    }
}
