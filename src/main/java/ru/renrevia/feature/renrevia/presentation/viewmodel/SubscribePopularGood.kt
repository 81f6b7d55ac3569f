package ru.renrevia.feature.renrevia.presentation.viewmodel

import ru.renrevia.feature.core.domain.model.AnalyticsInfoPages
import ru.renrevia.feature.core.domain.model.ShortProductModel
import ru.renrevia.feature.settings.domain.usecase.SubscribeProductParams
import ru.renrevia.utils.buildConfig.updateShortProductsFavState
import ru.renrevia.utils.getElementIndex

private suspend fun RenreviaViewModel.subscribePopularGood(product: ShortProductModel) {
    val productId = product.id
    // Position comes from the list before the request. The update rereads state because it may
    // change while suspended.
    subscribeProductUseCase.subscribe(
        SubscribeProductParams(
            position = getState().popularGoods.getElementIndex(product),
            pointId = 8,
            productId = productId,
            null,
            pageTitle = "/Item/GoodsForTitle",
            pageFrom = AnalyticsInfoPages.MAIN_PAGE
        )
    ).onSuccess { isSubscribed ->
        val newList = updateShortProductsFavState(productId, getState().popularGoods, isSubscribed)
        // Only a successful call changes popularGoods.
        state.value = state.value.copy(popularGoods = newList)
    }
}
