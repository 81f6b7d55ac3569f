/*
 * Lists the inputs the review prompt can receive, such as moving to the next item, opening a form,
 * editing rating, name and text, and sending, skipping or closing.
 */
package ru.renrevia.feature.productreviewbeggar.domain.model

internal sealed class ProductReviewBeggarEvent {

    data object ShowNextItem : ProductReviewBeggarEvent()
    data object OpenReviewForm : ProductReviewBeggarEvent()
    data object OpenNextItemReviewForm : ProductReviewBeggarEvent()
    /**
     * Carries the new rating as an Int, and nothing here limits its range.
     */
    data class RatingChanged(val rating: Int) : ProductReviewBeggarEvent()
    data class UserNameChanged(val name: String) : ProductReviewBeggarEvent()
    data class ReviewChanged(val text: String) : ProductReviewBeggarEvent()
    data object SendReview : ProductReviewBeggarEvent()
    data object SkipReview : ProductReviewBeggarEvent()
    data object CloseDialog : ProductReviewBeggarEvent()
}
