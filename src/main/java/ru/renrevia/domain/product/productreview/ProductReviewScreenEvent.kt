/*
 * Sealed set of review screen events, where field edits carry the new value and save, close and
 * edit are data objects.
 */
package ru.renrevia.domain.product.productreview

sealed class ProductReviewScreenEvent {

    class RatingChanged(val rating:Int) : ProductReviewScreenEvent()
    class UserNameChanged(val name:String):ProductReviewScreenEvent()
    class ReviewChanged(val review:String):ProductReviewScreenEvent()

    data object SaveReview : ProductReviewScreenEvent()
    data object CloseDialog : ProductReviewScreenEvent()
    data object EditReview : ProductReviewScreenEvent()

}
