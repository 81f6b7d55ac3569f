/*
 * Subscribes to a product from the search results and, on success, writes the returned flag into
 * productPairs and passes the rebuilt list to paginationSource.
 */
package ru.renrevia.feature.search.presentation.viewmodel

import ru.renrevia.feature.core.domain.model.AnalyticsInfoPages
import ru.renrevia.feature.core.domain.model.MainProductModel
import ru.renrevia.feature.settings.domain.usecase.SubscribeProductParams
import ru.renrevia.utils.buildConfig.updateMainProductsFlag
import ru.renrevia.utils.getElementIndex

suspend fun SearchGoodsViewModel.subscribeClick(
    model: MainProductModel
) {
    val productId = model.id
    val index = currentState.productPairs.getElementIndex(model)
    val subscribeProductParams = SubscribeProductParams(
        sourceCode = index,
        productId = productId,
        analyticsPages = AnalyticsInfoPages.SEARCH
    )
    // The returned value becomes the flag as is, and a failure leaves the list untouched.
    // productPairs is read again after the call.
    subscribeProductUseCase(subscribeProductParams).onSuccess { favObject ->
        val flag = favObject
        val updatedList = updateMainProductsFlag(
            productId,
            currentState.productPairs,
            flag
        )
        paginationSource.onItemsLoaded(updatedList)
    }
}
