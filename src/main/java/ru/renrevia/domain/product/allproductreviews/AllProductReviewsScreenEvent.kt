/*
 * User and lifecycle inputs for the all-reviews screen. Parameterless events are singletons, while
 * the claim, edit and delete events carry the ProductReviewModel they act on.
 */
package ru.renrevia.domain.product.allproductreviews

import ru.renrevia.domain.product.models.ProductReviewModel

sealed class AllProductReviewsScreenEvent {

    data object OnStart: AllProductReviewsScreenEvent()
    data object OnBackClick: AllProductReviewsScreenEvent()
    data object RateButtonClick: AllProductReviewsScreenEvent()
    data object LoadNextPage: AllProductReviewsScreenEvent()
    data object OnSortClick: AllProductReviewsScreenEvent()

    /**
     * These are plain classes, not data classes, so two events holding equal models still compare
     * unequal.
     */
    class ClaimReviewClick(
        val model: ProductReviewModel
    ): AllProductReviewsScreenEvent()
    class EditReviewClick(
        val model: ProductReviewModel
    ): AllProductReviewsScreenEvent()
    class DeleteReviewClick(
        val model: ProductReviewModel
    ): AllProductReviewsScreenEvent()

}
