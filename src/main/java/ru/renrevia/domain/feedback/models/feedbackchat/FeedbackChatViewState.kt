/*
 * Holds everything a feedback chat screen shows as one immutable value. The defaults describe the
 * first frame: loading, empty text fields, Pending status, sending disabled and attachments
 * allowed. Nullable fields such as typeCode, responseComment, userFirstMessage and error stay null
 * until they have data.
 */
package ru.renrevia.domain.feedback.models.feedbackchat

import androidx.compose.runtime.Immutable
import ru.renrevia.data.feedback.model.FeedbackRateTone
import ru.renrevia.data.feedback.model.FeedbackStatus
import ru.renrevia.data.feedback.model.FeedbackTypeCode
import ru.renrevia.domain.feedback.models.FeedbackAttachmentModel
import ru.renrevia.domain.feedback.models.HistoryMessage

/**
 * Compose treats instances as stable, so composables given an equal state can skip recomposition;
 * this holds only if no list passed in is changed afterwards.
 */
@Immutable
data class FeedbackChatViewState(
    val isLoading: Boolean = true,
    val feedbackNumber: String = "",
    val uid: String = "",
    val typeCode: FeedbackTypeCode? = null,
    val orderId: String = "",
    val orderNum: String = "",
    val photoItems: List<String> = emptyList(),
    val created: String = "",
    val status: FeedbackStatus = FeedbackStatus.Pending,
    val responseComment: FeedbackRateTone? = null,
    val userFirstMessage: HistoryMessage? = null,
    val messagesList: List<HistoryMessage> = emptyList(),
    val isSendButtonEnabled: Boolean = false,
    val isAttachmentButtonEnabled: Boolean = true,
    val isSendButtonLoading: Boolean = false,
    val userFeedbackText: String = "",
    val userFeedbackAttachments: List<FeedbackAttachmentModel> = emptyList(),
    val error: String? = null
)
