/*
 * Pairs each option on the review sort sheet with the sort type and direction it stands for.
 */
package ru.renrevia.androidApp.feature.reviewsort.presentation.screen

import ru.renrevia.feature.core.domain.model.ProductReviewSortDirection
import ru.renrevia.feature.core.domain.model.ProductReviewSortType

/** The three sort options the sort sheet offers. */
enum class ProductReviewSortingIntent(val sortType: ProductReviewSortType, val sortDirection: ProductReviewSortDirection) {
    ByDateDesc(ProductReviewSortType.ByDate, ProductReviewSortDirection.Desc),
    ByRatingDesc(ProductReviewSortType.ByRating, ProductReviewSortDirection.Desc),
    /**
     * Rating is offered in both directions, while date is offered only in Desc.
     */
    ByRatingAsc(ProductReviewSortType.ByRating, ProductReviewSortDirection.Asc),
}
