/*
 * Fills the horizontal list with the user's recommendations as short product models, or falls back
 * to loadMonthlyRating when that list is empty.
 */
package ru.renrevia.presentation.viewmodels.search

import ru.renrevia.feature.core.domain.model.toShortProductModel
import ru.renrevia.domain.search.searchresult.HorizontalSearchListTypeEnum

internal suspend fun SearchGoodsViewModel.loadRecommendation() {
    val recommendationProducts = searchRepository.loadUserRecommendation(0, 10)
    // A failed Result gives null products, which also takes the fallback path.
    val products = recommendationProducts.getOrNull()?.result
    if (products?.isNotEmpty() == true) {
        updateState(
            getCurrentState().copy(
                horizontalListGoods = products
                    .map { it.toShortProductModel() },
                horizontalListType = HorizontalSearchListTypeEnum.UserRecommendation
            )
        )
        return
    }
    // No personal recommendations: fall back to the monthly rating
    loadMonthlyRating()
}
