package ru.renrevia.domain.product.productreviewsort

import ru.renrevia.domain.core.filters.ProductReviewSortDirection
import ru.renrevia.domain.core.filters.ProductReviewSortType

sealed class ProductReviewSortScreenEvent {

    /**
     * Type and direction travel together, so one click sets both sort fields at once.
     */
    class SortTypeClicked(
        val sortType: ProductReviewSortType,
        val sortDirection: ProductReviewSortDirection,
    ) : ProductReviewSortScreenEvent()

}
