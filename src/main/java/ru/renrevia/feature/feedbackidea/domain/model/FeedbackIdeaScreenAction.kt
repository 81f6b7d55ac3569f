/*
 * Closed set of commands the feedback idea screen can receive: add an attachment or open the
 * success bottom sheet.
 */
package ru.renrevia.feature.feedbackidea.domain.model

sealed class FeedbackIdeaScreenAction {

  object AddAttachment : FeedbackIdeaScreenAction()

  object OpenSuccessBottomSheet : FeedbackIdeaScreenAction()
}
