package ru.renrevia.feature.feedbackidea.domain.model

import ru.renrevia.feature.feedbackattachmentgallery.domain.model.FeedbackAttachmentModel

/**
 * The screen starts in loading with sending disabled; copy() derives each new state.
 */
data class FeedbackIdeaViewState(
  val isLoading: Boolean = true,
  val isUserLogin: Boolean = false,
  val userName: String = "",
  val userEmail: String = "",
  val isSendButtonEnabled: Boolean = false,
  val isAttachmentButtonEnabled: Boolean = true,
  val isSendButtonLoading: Boolean = false,
  val userFeedbackText: String = "",
  val isEmailCorrect: Boolean = true,
  val attachments: List<FeedbackAttachmentModel> = emptyList(),
  val feedbackNumber: String = ""
)
