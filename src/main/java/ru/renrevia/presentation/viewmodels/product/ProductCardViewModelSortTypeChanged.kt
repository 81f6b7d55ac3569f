/*
 * Reloads the current product's reviews in the chosen order and stores the list together with the
 * new sort settings in one state update.
 */
package ru.renrevia.presentation.viewmodels.product

import kotlinx.coroutines.flow.update
import ru.renrevia.feature.core.domain.model.ProductReviewSortDirection
import ru.renrevia.feature.core.domain.model.ProductReviewSortType

internal suspend fun ProductCardViewModel.sortTypeChanged(
    type: ProductReviewSortType,
    direction: ProductReviewSortDirection
) {
    // A missing product id becomes an empty string instead of skipping the request.
    val call = loadSortedReviews(productInfo().id.orEmpty(), type, direction)
    containerFlow.update {
        it.copy(
            sortType = type,
            sortDirection = direction,
            reviewsList = call,
        )
    }
}
