/*
 * Screen event for a tap on a sort option, carrying the chosen type and direction together so the
 * view model can forward them.
 */
package ru.renrevia.feature.reviewsort.domain.model

import ru.renrevia.feature.core.domain.model.ProductReviewSortDirection
import ru.renrevia.feature.core.domain.model.ProductReviewSortType

sealed class ProductReviewSortScreenEvent {
    class SortTypeClicked(val sortType: ProductReviewSortType, val sortDirection: ProductReviewSortDirection): ProductReviewSortScreenEvent()
}
