package ru.renrevia.feature.feedbackchat.domain.model

/**
 * Actions sent from the chat view model to its screen.
 */
sealed class FeedbackChatScreenAction {
    /**
     * A plain class, so each request to pick a file is a new value.
     */
    class AddAttachment : FeedbackChatScreenAction()
    data object OpenThankRateSupport : FeedbackChatScreenAction()
    data object CloseThankRateSupport : FeedbackChatScreenAction()
}
