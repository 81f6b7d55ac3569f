package ru.renrevia.presentation.viewmodels.cart

import kotlinx.coroutines.flow.update
import ru.renrevia.feature.core.domain.model.toShortProductModel

internal suspend fun CartViewModel.updateRecommendedGoods() {
    // On failure, recommended becomes empty instead of keeping the previous list.
    val goods = cartRepository.loadTopRecommendedProducts()
        .getOrNull()?.map { it.toShortProductModel() } ?: emptyList()
    _cartState.update { currentState -> currentState.copy(recommended = goods) }
}
