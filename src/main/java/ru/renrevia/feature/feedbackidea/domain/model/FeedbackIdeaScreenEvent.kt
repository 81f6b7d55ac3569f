/*
 * Closed set of user inputs from the feedback idea screen, so a handler can match every case
 * exhaustively with when.
 */
package ru.renrevia.feature.feedbackidea.domain.model

sealed class FeedbackIdeaScreenEvent {

  data object OnBackClick : FeedbackIdeaScreenEvent()

  data object OpenFeedbackHistory : FeedbackIdeaScreenEvent()

  class UserNameChanged(val name: String) : FeedbackIdeaScreenEvent()

  class UserEmailChanged(val email: String) : FeedbackIdeaScreenEvent()

  class FeedbackTextChanged(val text: String) : FeedbackIdeaScreenEvent()

  data object AttachmentButtonClick : FeedbackIdeaScreenEvent()

  /**
   * size is nullable, so an added file may arrive without a known byte count.
   */
  class AddFile(
    val name: String,
    val path: String,
    val mimeType: String,
    val size: Long?
  ) : FeedbackIdeaScreenEvent()

  class DeleteFile(val name: String) : FeedbackIdeaScreenEvent()

  data object SendButtonClick : FeedbackIdeaScreenEvent()

  data object OpenDataProcessingInfo : FeedbackIdeaScreenEvent()
}
