/*
 * Holds the review-sort screen's state: the current sort type paired with its sort direction.
 */
package ru.renrevia.domain.product.productreviewsort

import ru.renrevia.feature.core.domain.model.ProductReviewSortDirection
import ru.renrevia.feature.core.domain.model.ProductReviewSortType

data class ProductReviewSortViewState(
    val sortType: ProductReviewSortType,
    val sortDirection: ProductReviewSortDirection,
)
