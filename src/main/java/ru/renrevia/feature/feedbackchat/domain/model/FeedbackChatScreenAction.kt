package ru.renrevia.feature.feedbackchat.domain.model

/**
 * Actions sent from the chat view model to its screen.
 */
internal sealed class FeedbackChatScreenAction {
    /**
     * The payload is typed Any, so receivers must check its type.
     */
    data class AddAttachment(val it: Any) : FeedbackChatScreenAction()
    data object OpenThankRateSupport : FeedbackChatScreenAction()
    data object CloseThankRateSupport : FeedbackChatScreenAction()
}
