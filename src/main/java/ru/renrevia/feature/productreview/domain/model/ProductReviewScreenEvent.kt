/*
 * Review-screen inputs: rating, name and text edits, plus save, edit and dialog close.
 */
package ru.renrevia.feature.productreview.domain.model

sealed class ProductReviewScreenEvent {
    data object CloseDialog : ProductReviewScreenEvent()

    /**
     * Not a data class, so equality is by identity.
     */
    class RatingChanged(val rating: Int) : ProductReviewScreenEvent()

    class UserNameChanged(val userName: String) : ProductReviewScreenEvent()

    class ReviewChanged(val review: String) : ProductReviewScreenEvent()

    data object SaveReview : ProductReviewScreenEvent()

    data object EditReview : ProductReviewScreenEvent()
}
