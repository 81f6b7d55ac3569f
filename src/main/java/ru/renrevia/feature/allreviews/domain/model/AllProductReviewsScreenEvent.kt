/*
 * User and lifecycle inputs to the all-reviews screen: objects without parameters for start, back,
 * sort, rate and paging, and classes that carry the ProductReviewModel a claim, edit or delete
 * click acts on.
 */
package ru.renrevia.feature.allreviews.domain.model

import ru.renrevia.feature.productreview.domain.model.ProductReviewModel

sealed class AllProductReviewsScreenEvent {
    data object OnStart : AllProductReviewsScreenEvent()
    data object OnBackClick : AllProductReviewsScreenEvent()
    data object OnSortClick : AllProductReviewsScreenEvent()
    data object RateButtonClick : AllProductReviewsScreenEvent()
    data object LoadNextPage : AllProductReviewsScreenEvent()
    /**
     * These are plain classes, not data classes, so two instances compare by identity rather than
     * by review.
     */
    class ClaimReviewClick(
        val review: ProductReviewModel
    ) : AllProductReviewsScreenEvent()
    class EditReviewClick(
        val review: ProductReviewModel
    ) : AllProductReviewsScreenEvent()
    class DeleteReviewClick(
        val review: ProductReviewModel
    ) : AllProductReviewsScreenEvent()
}
