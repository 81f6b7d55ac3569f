/*
 * Subscribes a product from the popular goods list, passing its index in that list as the source
 * code. Only on success is the returned flag written back onto the matching product in state.
 */
package ru.renrevia.feature.renrevia.presentation.viewmodel

import ru.renrevia.feature.core.domain.model.AnalyticsInfoPages
import ru.renrevia.feature.core.domain.model.ShortProductModel
import ru.renrevia.feature.settings.domain.usecase.SubscribeProductParams
import ru.renrevia.utils.buildConfig.updateShortProductsFavState
import ru.renrevia.utils.getElementIndex

internal suspend fun RenreviaViewModel.subscribePopularGood(product: ShortProductModel) {
    val productId = product.id
    subscribeProductUseCase(
        SubscribeProductParams(
            productId = productId,
            sourceCode = getState().popularGoods.getElementIndex(product),
            analyticsPages = AnalyticsInfoPages.MAIN_PAGE,
            source = "/Item/GoodsForTitle",
        )
    ).onSuccess { isSubscribed ->
        val newList = updateShortProductsFavState(productId, getState().popularGoods, isSubscribed)
        // Copies the state current after the suspending call rather than an earlier snapshot, so
        // only popularGoods is replaced and any other fields changed meanwhile are kept.
        state.value = state.value.copy(popularGoods = newList)
    }
}
