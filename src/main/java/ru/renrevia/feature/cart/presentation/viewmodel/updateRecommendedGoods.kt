package ru.renrevia.feature.cart.presentation.viewmodel

import kotlinx.coroutines.flow.update
import ru.renrevia.feature.core.domain.model.toShortProductModel

internal suspend fun CartViewModel.updateRecommendedGoodsRequest() {
    // A failed load gives an empty list, clearing previous recommended goods.
    val topRecent = cartRepository.loadTopRecommendedProducts().getOrNull()?.map { it.toShortProductModel() }
        ?: listOf()
    cartInfoState.update { it.copy(recommended = topRecent) }
}
