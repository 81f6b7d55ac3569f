/*
 * Sealed type with two screen actions: open or close ThankRateSupport.
 */
package ru.renrevia.domain.feedback.models.feedbackhistory

sealed class FeedbackHistoryScreenAction {

    data object OpenThankRateSupport : FeedbackHistoryScreenAction()
    data object CloseThankRateSupport : FeedbackHistoryScreenAction()
}
