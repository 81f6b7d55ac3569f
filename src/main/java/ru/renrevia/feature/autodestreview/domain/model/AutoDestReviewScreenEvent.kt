/*
 * Review screen events: field changes carry the new rating, review text or user name; objects
 * signal close, edit and save.
 */
package ru.renrevia.feature.autodestreview.domain.model

sealed class AutoDestReviewScreenEvent {
    object CloseDialog: AutoDestReviewScreenEvent()
    object EditReview: AutoDestReviewScreenEvent()
    class RateChanged(val rate: AutoDestRate): AutoDestReviewScreenEvent()
    class ReviewChanged(val review: String): AutoDestReviewScreenEvent()
    class UserNameChanged(val userName: String): AutoDestReviewScreenEvent()
    object SaveReview: AutoDestReviewScreenEvent()
}
