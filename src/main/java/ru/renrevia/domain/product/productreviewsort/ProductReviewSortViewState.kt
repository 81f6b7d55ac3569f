package ru.renrevia.domain.product.productreviewsort

import ru.renrevia.domain.core.filters.ProductReviewSortDirection
import ru.renrevia.domain.core.filters.ProductReviewSortType

/**
 * Both fields are non-null, so a sort type and direction are always set.
 */
data class ProductReviewSortViewState(
    val sortType: ProductReviewSortType,
    val sortDirection: ProductReviewSortDirection,
)
