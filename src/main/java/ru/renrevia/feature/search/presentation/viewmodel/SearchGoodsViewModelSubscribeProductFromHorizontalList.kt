package ru.renrevia.feature.search.presentation.viewmodel

import ru.renrevia.feature.core.domain.model.AnalyticsInfoPages
import ru.renrevia.feature.core.domain.model.ShortProductModel
import ru.renrevia.feature.settings.domain.usecase.SubscribeProductParams
import ru.renrevia.utils.buildConfig.updateShortProductsFavState
import ru.renrevia.utils.getElementIndex

suspend fun SearchGoodsViewModel.subscribeProductFromHorizontalList(model: ShortProductModel) {
    val productId = model.id
    // Snapshot taken before the request, used for the index. The result is applied to the current
    // horizontalListGoods, so changes made while the call runs are kept.
    val items = currentState.horizontalListGoods
    val params = SubscribeProductParams(
        sourceCode = items.getElementIndex(model),
        productId = productId,
        source = getRequestUrl(),
        analyticsPages = AnalyticsInfoPages.SEARCH
    )
    // Only a successful call changes state.
    subscribeProductUseCase(params).onSuccess { success ->
        val updatedList = updateShortProductsFavState(
            productId,
            currentState.horizontalListGoods,
            success
        )
        state.value = currentState.copy(horizontalListGoods = updatedList)
    }
}
