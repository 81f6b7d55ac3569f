package ru.renrevia.feature.renrevia.presentation.viewmodel

import ru.renrevia.feature.core.domain.model.AnalyticsInfoPages
import ru.renrevia.feature.core.domain.model.ShortProductModel
import ru.renrevia.feature.settings.domain.usecase.SubscribeProductParams
import ru.renrevia.utils.buildConfig.updateShortProductsFavState
import ru.renrevia.utils.getElementIndex

private suspend fun RenreviaViewModel.subscribeGoodsWithDiscount(product: ShortProductModel) {
    val productId = product.id
    // This snapshot supplies only the position, taken before the request suspends.
    val state = getState()
    // The list changes only on success; a failed call leaves state untouched.
    subscribeProductUseCase.subscribe(
        SubscribeProductParams(
            position = state.goodsWithDiscount.getElementIndex(product),
            pointId = 8,
            productId = productId,
            null,
            pageTitle = "/Search/AllItems",
            pageFrom = AnalyticsInfoPages.MAIN_PAGE
        )
    ).onSuccess { isSubscribed ->
        val newList = updateShortProductsFavState(productId, getState().goodsWithDiscount, isSubscribed)
        // this.state is needed because the local state shadows the property.
        this.state.value = this.state.value.copy(goodsWithDiscount = newList)
    }
}
