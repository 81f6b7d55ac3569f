/*
 * Converts a feedback history response into the domain item, using empty strings, empty lists or
 * Pending where fields are missing. The message list feeds three fields: the creation date and the
 * owner message both come from the first message, and the other side's message is the last one
 * with a non-empty reply.
 */
package ru.renrevia.domain.feedback.models

import ru.renrevia.data.feedback.model.FeedbackRateTone
import ru.renrevia.data.feedback.model.FeedbackStatus
import ru.renrevia.data.feedback.model.FeedbackTypeCode
import ru.renrevia.data.feedback.model.KtorFeedbackHistoryItemResponse
import ru.renrevia.data.feedback.model.KtorFeedbackMessageResponse
import ru.renrevia.utils.formatDate

fun KtorFeedbackHistoryItemResponse.toFeedbackHistoryItem(): FeedbackHistoryItem {
    val messages: List<KtorFeedbackMessageResponse>? = messages
    return FeedbackHistoryItem(
        title = title ?: "",
        type = type,
        date = subtitle ?: "",
        description = description ?: "",
        attachments = files?.filter { it.isNotEmpty() } ?: emptyList(),
        created = getCreatedFeedbackDate(messages),
        statusText = statusText ?: "",
        status = status ?: FeedbackStatus.Pending,
        ownerMessage = messages?.firstOrNull()?.toHistoryMessage(),
        rateTone = rateTone,
        theirMessage = messages?.lastOrNull { !it.reply.isNullOrEmpty() }?.toHistoryMessage()
    )
}

/**
 * A message counts as the user's own exactly when its reply is null or empty.
 */
fun KtorFeedbackMessageResponse.toHistoryMessage() = HistoryMessage(
    messageText = messageText ?: "",
    attachments = attachments?.map { it.toAttachmentModel() } ?: emptyList(),
    created = formatDate(date, "dd MMMM yyyy, HH:mm") ?: "",
    own = reply.isNullOrEmpty()
)

/**
 * Formats the first message's date as dd.MM.yyyy; a null or empty list hands formatDate an empty
 * string.
 */
fun getCreatedFeedbackDate(messages: List<KtorFeedbackMessageResponse>?): String {
    val fromDate = messages?.let {
        if (it.firstOrNull() != null) messages.firstOrNull()?.date
        else null
    }
    return formatDate(fromDate ?: "", "dd.MM.yyyy") ?: ""
}
