/*
 * Holds everything the feedback idea screen renders, with defaults describing its first state:
 * loading, send disabled, attachment enabled.
 */
package ru.renrevia.domain.feedback.models.feedbackidea

import androidx.compose.runtime.Immutable

import ru.renrevia.domain.feedback.models.FeedbackAttachmentModel

/**
 * Immutable lets Compose treat equal instances as unchanged; any update must come as a new copy.
 */
@Immutable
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
    val userFeedbackAttachments: List<FeedbackAttachmentModel> = listOf(),
    val feedbackNumber: String = ""
)
