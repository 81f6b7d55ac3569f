/*
 * Turns feedback requests from the domain layer into request bodies and passes them to the
 * datasource, returning the datasource's Result unchanged. Both send methods convert attachment
 * models into upload bodies that carry a generated file name built from the current time. A
 * separate in-memory slot holds a list of attachment models: setFeedbackTypes stores it, and
 * getFeedbackTypes hands it out once and clears it, so a second read returns null until the list
 * is set again.
 */
package ru.renrevia.data.feedback.repository

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.update
import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import ru.renrevia.data.feedback.api.FeedbackDatasource
import ru.renrevia.data.feedback.model.FeedbackAttachmentBody
import ru.renrevia.data.feedback.model.FeedbackMessageBody
import ru.renrevia.data.feedback.model.FeedbackRateTone
import ru.renrevia.data.feedback.model.FeedbackTypeCode
import ru.renrevia.feature.feedback.data.model.KtorFeedbackBody
import ru.renrevia.data.feedback.model.KtorResponseCommentBody
import ru.renrevia.data.feedback.model.ResponseToneEnum
import ru.renrevia.domain.feedback.IFeedbackRepository
import ru.renrevia.domain.feedback.models.FeedbackAttachmentModel

class FeedbackRepository(
    datasource: FeedbackDatasource
) : IFeedbackRepository {

    /**
     * Starts as null and returns to null after each read, so it acts as a one-time handoff rather
     * than a cache.
     */
    private val attachmentsFlow = MutableStateFlow<List<FeedbackAttachmentModel>?>(null)
    private val feedbackDatasource = datasource

    companion object {

        /** Builds an upload file name from the current time and the given extension. */
        @JvmStatic
        @OptIn(ExperimentalTime::class)
        fun generateFileName(extension: String): String {
            val value = Clock.System.now()
            // Uses epoch milliseconds plus the extension, e.g. extension "jpg" at 1000 ms gives
            // "user_file_1000.jpg"; the model's original file name is not kept.
            return "user_file_${value.toEpochMilliseconds()}.$extension"
        }
    }

    override suspend fun sendMessage(
        dialogUid: String,
        message: String,
        attachments: ArrayList<FeedbackAttachmentModel>
    ): Result<Any?> {
        // An empty attachments list yields an empty ArrayList, so the message body never carries
        // null attachments.
        val attachmentModels: ArrayList<FeedbackAttachmentBody> = attachments
            .map {
                FeedbackAttachmentBody(it.filePath, generateFileName(it.fileType), it.mimeFileType)
            }
            .toCollection(ArrayList())
        val urlBody = FeedbackMessageBody(dialogUid, message, attachmentModels)
        return feedbackDatasource.sendMessage(urlBody)
    }

    override suspend fun sendFeedback(
        code: FeedbackTypeCode?,
        subject: String?,
        name: String?,
        phone: String?,
        email: String?,
        comment: String?,
        tone: ResponseToneEnum?,
        extra: List<String>?,
        attachmentModels: List<FeedbackAttachmentModel>?
    ): Result<Any?> {
        // Unlike sendMessage, null attachment models stay null here, so the body can carry null
        // rather than an empty list.
        val attachments: ArrayList<FeedbackAttachmentBody>? = attachmentModels
            ?.map {
                FeedbackAttachmentBody(it.filePath, generateFileName(it.fileType), it.mimeFileType)
            }
            ?.toCollection(ArrayList())
        val body = KtorFeedbackBody(
            code = code,
            subject = subject,
            name = name,
            phone = phone,
            email = email,
            comment = comment,
            tone = tone,
            extra = extra,
            attachments = attachments
        )
        return feedbackDatasource.sendFeedback(body)
    }

    /**
     * Nullable ids are forwarded as is; the datasource decides what a null id means.
     */
    override suspend fun getFeedback(id: String?): Result<Any?> {
        return feedbackDatasource.getFeedback(id)
    }

    override suspend fun getFeedbackOrderReview(id: String?): Result<Any?> {
        return feedbackDatasource.getFeedbackOrderReview(id)
    }

    override fun getFeedbackTypes(): List<FeedbackAttachmentModel>? {
        // Returns the stored list and resets the slot to null in one atomic step, so two readers
        // cannot both receive the same list.
        return attachmentsFlow.getAndUpdate { null }
    }

    override fun setFeedbackTypes(attachments: List<FeedbackAttachmentModel>) {
        // Replaces any earlier list instead of merging with it.
        attachmentsFlow.update { attachments }
    }

    override suspend fun getFeedbackList(page: Int?, pageSize: Int?): Result<Any?> {
        return feedbackDatasource.getFeedbackList(page, pageSize)
    }
    override suspend fun sendResponseComment(dialogUid: String?, tone: FeedbackRateTone?): Result<Any?> {
        // Missing arguments produce a failed Result without calling the datasource.
        if (dialogUid == null || tone == null) {
            return Result.failure(IllegalArgumentException("dialogUid and tone are required"))
        }
        val body = KtorResponseCommentBody(dialogUid, tone)
        return feedbackDatasource.sendResponseComment(body)
    }
}
