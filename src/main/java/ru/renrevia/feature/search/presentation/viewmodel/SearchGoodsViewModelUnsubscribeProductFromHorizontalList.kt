package ru.renrevia.feature.search.presentation.viewmodel

import ru.renrevia.feature.core.domain.model.AnalyticsInfoPages
import ru.renrevia.feature.core.domain.model.ShortProductModel
import ru.renrevia.feature.settings.domain.usecase.UnsubscribeProductParams
import ru.renrevia.utils.buildConfig.updateShortProductsFavState
import ru.renrevia.utils.getElementIndex

suspend fun SearchGoodsViewModel.unsubscribeProductFromHorizontalList(model: ShortProductModel) {
    val productId = model.id
    // Snapshot taken before the request, used for the index. Updates apply to the current
    // horizontalListGoods, so changes made during the call are kept.
    val items = currentState.horizontalListGoods
    val params = UnsubscribeProductParams(
        sourceCode = items.getElementIndex(model),
        productId = productId,
        source = getRequestUrl(),
        analyticsPages = AnalyticsInfoPages.SEARCH
    )
    // Only a successful call updates the list; the stored fav state is the negation of the result.
    unsubscribeProductUseCase(params).onSuccess { success ->
        val updatedList = updateShortProductsFavState(
            productId,
            currentState.horizontalListGoods,
            !success
        )
        state.value = currentState.copy(horizontalListGoods = updatedList)
    }
}
