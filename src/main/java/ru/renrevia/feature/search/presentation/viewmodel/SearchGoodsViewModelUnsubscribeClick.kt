/*
 * Unsubscribes a product from the search results and, on success, writes the inverted result into
 * productPairs as that product's flag. The rebuilt list is then passed to paginationSource.
 */
package ru.renrevia.feature.search.presentation.viewmodel

import ru.renrevia.feature.core.domain.model.AnalyticsInfoPages
import ru.renrevia.feature.core.domain.model.MainProductModel
import ru.renrevia.feature.settings.domain.usecase.UnsubscribeProductParams
import ru.renrevia.utils.buildConfig.updateMainProductsFlag
import ru.renrevia.utils.getElementIndex

suspend fun SearchGoodsViewModel.unsubscribeClick(
    model: MainProductModel
) {
    val productId = model.id
    val index = currentState.productPairs.getElementIndex(model)
    val params = UnsubscribeProductParams(
        sourceCode = index,
        productId = productId,
        analyticsPages = AnalyticsInfoPages.SEARCH
    )
    // The flag is the negation of the result, so true stores false and false stores true. A
    // failure leaves the list untouched.
    unsubscribeProductUseCase(params).onSuccess { success ->
        val flag = !success
        val updatedList = updateMainProductsFlag(
            productId,
            currentState.productPairs,
            flag
        )
        paginationSource.onItemsLoaded(updatedList)
    }
}
