/*
 * Closed set of feedback chat screen actions; AddAttachment is a plain class, so its instances
 * differ by identity.
 */
package ru.renrevia.domain.feedback.models.feedbackchat

sealed class FeedbackChatScreenAction {
    class AddAttachment : FeedbackChatScreenAction()

    data object OpenThankRateSupport : FeedbackChatScreenAction()

    data object CloseThankRateSupport : FeedbackChatScreenAction()
}
