/*
 * Commands for the feedback idea screen: open the success sheet or add an attachment.
 */
package ru.renrevia.domain.feedback.models.feedbackidea

sealed class FeedbackIdeaScreenAction {
    data object OpenSuccessBottomSheet :  FeedbackIdeaScreenAction()
    class AddAttachment : FeedbackIdeaScreenAction()
}
