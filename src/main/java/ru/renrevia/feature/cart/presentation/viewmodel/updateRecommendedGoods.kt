package ru.renrevia.feature.cart.presentation.viewmodel

import kotlinx.coroutines.flow.update
import ru.renrevia.feature.core.domain.model.toShortProductModel

internal suspend fun CartViewModel.updateRecommendedGoods() {
    // A failed load gives an empty list, clearing previous recent goods.
    val topRecent = cartRepository.loadTopRecommendedProducts().getOrNull()?.map { it.toShortProductModel() }
        ?: listOf()
    _cartInfo.update { it.copy(recently = topRecent) }
}
