/*
 * Sealed review-screen events: three argument-free singleton objects and three classes, each
 * carrying one changed value.
 */
package ru.renrevia.domain.maps.autodestreview

import ru.renrevia.feature.autodestreview.domain.model.AutoDestRate

sealed class AutoDestReviewScreenEvent {
    object EditReview: AutoDestReviewScreenEvent()
    object SaveReview: AutoDestReviewScreenEvent()
    object CloseDialog: AutoDestReviewScreenEvent()
    /**
     * These are not data classes, so two instances compare by reference.
     */
    class RateChanged(val rate: AutoDestRate): AutoDestReviewScreenEvent()
    class ReviewChanged(val review: String): AutoDestReviewScreenEvent()
    class UserNameChanged(val name: String): AutoDestReviewScreenEvent()
}
