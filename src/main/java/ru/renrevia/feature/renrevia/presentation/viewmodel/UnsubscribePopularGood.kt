package ru.renrevia.feature.renrevia.presentation.viewmodel

import ru.renrevia.feature.core.domain.model.AnalyticsInfoPages
import ru.renrevia.feature.core.domain.model.ShortProductModel
import ru.renrevia.feature.settings.domain.usecase.UnsubscribeProductParams
import ru.renrevia.utils.buildConfig.updateShortProductsFavState
import ru.renrevia.utils.getElementIndex

private suspend fun RenreviaViewModel.unsubscribePopularGood(product: ShortProductModel) {
    val productId = product.id
    // State is reread after the request because the list may change meanwhile. Failure leaves it
    // unchanged.
    unsubscribeProductUseCase.unsubscribe(
        UnsubscribeProductParams(
            position = getState().popularGoods.getElementIndex(product),
            pointId = 8,
            productId = productId,
            null,
            pageTitle = "/Item/GoodsForTitle",
            pageFrom = AnalyticsInfoPages.MAIN_PAGE
        )
    ).onSuccess { isUnsubscribed ->
        val newList = updateShortProductsFavState(productId, getState().popularGoods, !isUnsubscribed)
        // The flag is negated: true from the use case means the item is no longer a favourite.
        state.value = state.value.copy(popularGoods = newList)
    }
}
