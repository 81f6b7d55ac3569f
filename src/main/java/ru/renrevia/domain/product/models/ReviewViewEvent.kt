/*
 * Closed set of review screen events; the data classes carry a new rating, text or name, while
 * EditReview and SaveReview are payload-free singletons distinct from ReviewEvent's same-named
 * objects.
 */
package ru.renrevia.domain.product.models

sealed class ReviewViewEvent {
    data class EditRating(val rating: Float): ReviewViewEvent()
    object EditReview: ReviewViewEvent()
    data class EditReviewText(val review: String): ReviewViewEvent()
    data class EditName(val name: String): ReviewViewEvent()
    object SaveReview: ReviewViewEvent()
}
