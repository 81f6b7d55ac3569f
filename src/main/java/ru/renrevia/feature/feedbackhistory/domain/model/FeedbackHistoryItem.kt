/*
 * Defines one row of the feedback history list and a mapper that turns a network feedback message
 * into a HistoryMessage for display. The mapper formats the date, marks the message as the user's
 * own and builds attachment models from their URLs.
 */
package ru.renrevia.feature.feedbackhistory.domain.model

import ru.renrevia.feature.feedback.data.model.FeedbackRateTone
import ru.renrevia.feature.feedback.data.model.FeedbackStatus
import ru.renrevia.feature.feedback.data.model.FeedbackTypeCode
import ru.renrevia.feature.feedback.data.model.KtorFeedbackMessageResponse
import ru.renrevia.feature.feedbackattachmentgallery.domain.model.AttachmentHistoryModel
import ru.renrevia.utils.formatDate

/**
 * userMessage and supportAnswer are nullable, so a row can lack either side of the conversation,
 * and typeCode may also be missing.
 */
data class FeedbackHistoryItem(
    val uid: String,
    val typeCode: FeedbackTypeCode?,
    val orderId: String,
    val orderNum: String,
    val photoItems: List<String>,
    val created: String,
    val feedbackNum: String,
    val status: FeedbackStatus,
    val userMessage: HistoryMessage?,
    val responseComment: FeedbackRateTone?,
    val supportAnswer: HistoryMessage?
)

/**
 * own is true when fullName is null or empty. A date that is missing or fails to format becomes
 * "". For ".../files/photo.jpg" the name is "photo" and the extension is "jpg". For a segment with
 * no dot, such as "file", both calls return the whole segment, so name and extension are both
 * "file".
 */
fun KtorFeedbackMessageResponse.toHistoryMessage(): HistoryMessage = HistoryMessage(
    own = fullName.isNullOrEmpty(),
    messageText = text.orEmpty(),
    created = formatDate(created, format = "dd MMMM yyyy, HH:mm").orEmpty(),
    attachments = attachments.orEmpty().map {
        // file name and extension are taken from the last path segment of the url
        AttachmentHistoryModel(
            it.url.orEmpty(),
            it.url?.substringAfterLast("/")?.substringBeforeLast(".").orEmpty(),
            it.url?.substringAfterLast("/")?.substringAfterLast(".").orEmpty()
        )
    }
)
