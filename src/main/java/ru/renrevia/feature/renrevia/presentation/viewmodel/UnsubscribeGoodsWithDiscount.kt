/*
 * Mirrors the discounted-goods subscribe flow but calls the unsubscribe use case, sending the
 * product's index in goodsWithDiscount as the source code, and updates the list only on success.
 */
package ru.renrevia.feature.renrevia.presentation.viewmodel

import ru.renrevia.feature.core.domain.model.AnalyticsInfoPages
import ru.renrevia.feature.core.domain.model.ShortProductModel
import ru.renrevia.feature.settings.domain.usecase.UnsubscribeProductParams
import ru.renrevia.utils.buildConfig.updateShortProductsFavState
import ru.renrevia.utils.getElementIndex

internal suspend fun RenreviaViewModel.unsubscribeGoodsWithDiscount(product: ShortProductModel) {
    val productId = product.id
    val state = getState()
    unsubscribeProductUseCase(
        UnsubscribeProductParams(
            productId = productId,
            sourceCode = state.goodsWithDiscount.getElementIndex(product),
            analyticsPages = AnalyticsInfoPages.MAIN_PAGE,
            source = "/Search/AllItems",
        )
    ).onSuccess { isUnsubscribed ->
        val newList = updateShortProductsFavState(productId, getState().goodsWithDiscount, !isUnsubscribed)
        // The list was built with the result negated: a true isUnsubscribed stores false as the
        // product's flag. `this.` is needed because the local `state` snapshot shadows the
        // property.
        this.state.value = this.state.value.copy(goodsWithDiscount = newList)
    }
}
