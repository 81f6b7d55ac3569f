/*
 * Sends a subscribe request for a product in the discounted goods list, tagged with its index in
 * that list and the main page, and, only on success, writes the returned subscription flag back
 * onto that product.
 */
package ru.renrevia.feature.renrevia.presentation.viewmodel

import ru.renrevia.feature.core.domain.model.AnalyticsInfoPages
import ru.renrevia.feature.core.domain.model.ShortProductModel
import ru.renrevia.feature.settings.domain.usecase.SubscribeProductParams
import ru.renrevia.utils.buildConfig.updateShortProductsFavState
import ru.renrevia.utils.getElementIndex

internal suspend fun RenreviaViewModel.subscribeGoodsWithDiscount(product: ShortProductModel) {
    val productId = product.id
    val state = getState()
    subscribeProductUseCase(
        SubscribeProductParams(
            productId = productId,
            sourceCode = state.goodsWithDiscount.getElementIndex(product),
            analyticsPages = AnalyticsInfoPages.MAIN_PAGE,
            source = "/Search/AllItems",
        )
    ).onSuccess { isSubscribed ->
        val newList = updateShortProductsFavState(productId, getState().goodsWithDiscount, isSubscribed)
        // Copies the state read after the suspending call, not the earlier snapshot, so other
        // changes made meanwhile survive; `this.` is required because the local `state` shadows
        // the property.
        this.state.value = this.state.value.copy(goodsWithDiscount = newList)
    }
}
