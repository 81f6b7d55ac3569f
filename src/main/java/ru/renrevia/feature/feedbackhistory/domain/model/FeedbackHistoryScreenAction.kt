/*
 * Actions sent to the history screen to open or close the thank-rate-support prompt.
 */
package ru.renrevia.feature.feedbackhistory.domain.model

sealed class FeedbackHistoryScreenAction {
    class OpenThankRateSupport: FeedbackHistoryScreenAction()
    data object CloseThankRateSupport: FeedbackHistoryScreenAction()
}
