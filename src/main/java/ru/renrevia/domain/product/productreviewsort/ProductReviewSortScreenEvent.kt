/*
 * Models user input on the review-sort screen as a sealed event hierarchy.
 */
package ru.renrevia.domain.product.productreviewsort

import ru.renrevia.feature.core.domain.model.ProductReviewSortDirection
import ru.renrevia.feature.core.domain.model.ProductReviewSortType

sealed class ProductReviewSortScreenEvent {

    /**
     * Carries the chosen sort type and its direction together in one event.
     */
    class SortTypeClicked(
        val sortType: ProductReviewSortType,
        val sortDirection: ProductReviewSortDirection,
    ) : ProductReviewSortScreenEvent()

}
