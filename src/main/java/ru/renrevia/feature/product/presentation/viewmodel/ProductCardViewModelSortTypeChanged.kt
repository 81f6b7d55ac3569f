/*
 * Reloads the reviews of the selected product in a new sort order. The order and the reviews are
 * stored together in the content state, and states other than Content stay unchanged.
 */
package ru.renrevia.feature.product.presentation.viewmodel

import kotlinx.coroutines.flow.update
import ru.renrevia.feature.core.domain.model.ProductReviewSortDirection
import ru.renrevia.feature.core.domain.model.ProductReviewSortType

internal suspend fun ProductCardViewModel.sortTypeChanged(sortType: ProductReviewSortType, sortDirection: ProductReviewSortDirection) {
    // With no selected product, the key falls back to empty and the request still runs.
    val itemKey = productInfo.selectedProductResponse?.id ?: ""
    val reviewsList = loadSortedReviews(itemKey, sortType, sortDirection)
    _contentState.update { state ->
        if (state is ProductContentState.Content) {
            ProductContentState.Content(
                state.data.copy(
                    sortType = sortType,
                    sortDirection = sortDirection,
                    reviewsList = reviewsList
                )
            )
        } else {
            state
        }
    }
}
