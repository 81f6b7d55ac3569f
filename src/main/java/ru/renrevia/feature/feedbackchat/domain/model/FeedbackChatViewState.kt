/*
 * Holds the whole feedback chat screen as one immutable value, so each change is a copy with new
 * fields. It carries the feedback's identity and order details, its status and rating tone, and
 * the message history with the user's first message kept apart. It also holds the draft text with
 * its attachments, and the flags for loading and sending.
 */
package ru.renrevia.feature.feedbackchat.domain.model

import ru.renrevia.feature.feedback.data.model.FeedbackRateTone
import ru.renrevia.feature.feedback.data.model.FeedbackStatus
import ru.renrevia.feature.feedback.data.model.FeedbackTypeCode
import ru.renrevia.feature.feedbackattachmentgallery.domain.model.FeedbackAttachmentModel
import ru.renrevia.feature.feedbackhistory.domain.model.HistoryMessage

/**
 * Only typeCode, responseComment, userFirstMessage and error can be null. The strings and lists
 * have no null state, so an empty value is their only way to mean none.
 */
data class FeedbackChatViewState(
    val isLoading: Boolean,
    val feedbackNumber: String,
    val uid: String,
    val typeCode: FeedbackTypeCode?,
    val orderId: String,
    val orderNum: String,
    val photoItems: List<String>,
    val created: String,
    val status: FeedbackStatus,
    val responseComment: FeedbackRateTone?,
    val userFirstMessage: HistoryMessage?,
    val messages: List<HistoryMessage>,
    val isSendEnabled: Boolean,
    val canAddAttachments: Boolean,
    val isSendButtonLoading: Boolean,
    val userFeedbackText: String,
    val attachments: List<FeedbackAttachmentModel>,
    val error: String?,
)
