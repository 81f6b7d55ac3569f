package ru.renrevia.feature.feedbackidea.domain.model

/**
 * No defaults: the initial state must set every field explicitly.
 */
internal data class FeedbackIdeaViewState(
  val isLoading: Boolean,
  val isUserLogin: Boolean,
  val userName: String,
  val userEmail: String,
  val isSendButtonEnabled: Boolean,
  val isAttachmentButtonEnabled: Boolean,
  val isSendButtonLoading: Boolean,
  val userFeedbackText: String,
  val isEmailCorrect: Boolean,
  val userFeedbackAttachments: List<Any>,
  val feedbackNumber: String
)
