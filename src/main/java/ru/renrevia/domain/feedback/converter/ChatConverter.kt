/*
 * Maps a feedback thread response to the chat detail model: messages are reversed and converted
 * one at a time, the header date comes from the formatted message times, and status text maps to
 * ChatStatus.
 */
package ru.renrevia.domain.feedback.converter

import ru.renrevia.data.feedback.model.FeedbackHistoryItemResponse
import ru.renrevia.data.feedback.model.FeedbackMessageResponse
import ru.renrevia.domain.feedback.ChatMessage
import ru.renrevia.domain.feedback.ChatStatus
import ru.renrevia.domain.feedback.FeedbackChatDetail
import ru.renrevia.utils.dateFormatIso8601
import ru.renrevia.utils.isDayToday

fun FeedbackHistoryItemResponse.toChatDomain(): FeedbackChatDetail {
    // Entries are null where formatting fails; statusData takes the first non-null one, in
    // response order before reversal, or an empty string if there is none.
    val date = this.messages?.map { it.created.dateFormatIso8601("dd MMMM yyyy") }
    val messages = this.messages?.reversed()?.map { it.toChatDomain() }
    return FeedbackChatDetail(
        status = status.covertStatus(),
        statusData = date?.mapNotNull { it }?.firstOrNull()
            ?: "",
        feedbackNum = feedbackNum,
        messages = messages ?: emptyList(),
    )
}

/**
 * A missing or empty fullName marks the message as the user's own, and attachments without a url
 * are dropped.
 */
fun FeedbackMessageResponse.toChatDomain(): ChatMessage = ChatMessage(
    date = created.getDate(),
    isMe = fullName.isNullOrEmpty(),
    message = text ?: "",
    attachmentDate = attachmentDate ?: "",
    attachmentUrl = attachmentUrl ?: "",
    attachment = attachments?.mapNotNull { it.url } ?: emptyList(),
)

/**
 * Any other value, null included, falls back to Closed.
 */
fun String?.covertStatus() = when (this) {
    "Pending" -> ChatStatus.Pending
    "Answered" -> ChatStatus.Answered
    else -> ChatStatus.Closed
}

/**
 * Uses a time-only pattern when the timestamp falls today and a full date pattern otherwise; if
 * formatting yields null, the result is an empty string.
 */
private fun String?.getDate(): String {
    val date = if (isDayToday()) "Сегодня в HH:mm" else "dd MMM yyyy в HH:mm"
    return this.dateFormatIso8601(date) ?: ""
}
