/*
 * Unsubscribes a product from the popular goods list, sending its index there as the source code,
 * and on success stores the negated result as the product's subscription flag.
 */
package ru.renrevia.feature.renrevia.presentation.viewmodel

import ru.renrevia.feature.core.domain.model.AnalyticsInfoPages
import ru.renrevia.feature.core.domain.model.ShortProductModel
import ru.renrevia.feature.settings.domain.usecase.UnsubscribeProductParams
import ru.renrevia.utils.buildConfig.updateShortProductsFavState
import ru.renrevia.utils.getElementIndex

internal suspend fun RenreviaViewModel.unsubscribePopularGood(product: ShortProductModel) {
    val productId = product.id
    unsubscribeProductUseCase(
        UnsubscribeProductParams(
            productId = productId,
            sourceCode = getState().popularGoods.getElementIndex(product),
            analyticsPages = AnalyticsInfoPages.MAIN_PAGE,
            source = "/Item/GoodsForTitle",
        )
    ).onSuccess { isUnsubscribed ->
        val newList = updateShortProductsFavState(productId, getState().popularGoods, !isUnsubscribed)
        // The result is inverted before storing, so isUnsubscribed true sets the flag to false;
        // copying the current state keeps fields changed during the call.
        state.value = state.value.copy(popularGoods = newList)
    }
}
