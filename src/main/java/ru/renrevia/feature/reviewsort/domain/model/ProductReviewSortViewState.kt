/*
 * Immutable pair of sort type and direction; the view model seeds it from its route.
 */
package ru.renrevia.feature.reviewsort.domain.model

import ru.renrevia.feature.core.domain.model.ProductReviewSortDirection
import ru.renrevia.feature.core.domain.model.ProductReviewSortType

data class ProductReviewSortViewState(
    val sortType: ProductReviewSortType,
    val sortDirection: ProductReviewSortDirection,
)
