/*
 * Success screen events: open the feedback history or go back.
 */
package ru.renrevia.feature.feedbackhelp.domain.model

sealed class FeedbackSuccessScreenEvent {
    data object OpenHistory : FeedbackSuccessScreenEvent()
    data object Back : FeedbackSuccessScreenEvent()
}
