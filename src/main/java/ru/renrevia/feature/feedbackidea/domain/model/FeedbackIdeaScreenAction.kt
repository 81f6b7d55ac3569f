package ru.renrevia.feature.feedbackidea.domain.model

/**
 * One-off actions for the screen to perform, kept apart from the persistent view state.
 */
internal sealed class FeedbackIdeaScreenAction {

  object AddAttachment : FeedbackIdeaScreenAction()

  object OpenSuccessBottomSheet : FeedbackIdeaScreenAction()
}
