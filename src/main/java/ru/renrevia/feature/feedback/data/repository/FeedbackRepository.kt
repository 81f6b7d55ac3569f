/*
 * Builds request bodies for feedback submissions, dialog messages and response ratings, then hands
 * them to FeedbackDatasource and returns its Result unchanged. The read calls pass their arguments
 * straight through to the datasource. Both send paths convert attachments the same way: each
 * attachment gets a generated server file name from getFileNameForServer, which draws on the
 * shared lastFileId counter. A separate one-slot holder lets one caller store an attachment
 * history list and a later caller take it once. After getAndRemoveCachedAttachmentsList runs, the
 * slot stays null until a list is saved again.
 */
package ru.renrevia.feature.feedback.data.repository

import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.updateAndGet
import ru.renrevia.feature.feedback.data.datasource.FeedbackDatasource
import ru.renrevia.feature.feedback.data.model.FeedbackAttachmentBody
import ru.renrevia.feature.feedback.data.model.FeedbackMessageBody
import ru.renrevia.feature.feedback.data.model.FeedbackRateTone
import ru.renrevia.feature.feedback.data.model.FeedbackTypeCode
import ru.renrevia.feature.feedback.data.model.KtorFeedbackBody
import ru.renrevia.feature.feedback.data.model.KtorFeedbackHistoryItemResponse
import ru.renrevia.feature.feedback.data.model.KtorFeedbackHistoryPagingResponse
import ru.renrevia.feature.feedback.data.model.KtorFeedbackOrderReview
import ru.renrevia.feature.feedback.data.model.KtorFeedbackResponse
import ru.renrevia.feature.feedback.data.model.KtorResponseCommentBody
import ru.renrevia.feature.feedback.data.model.ResponseToneEnum
import ru.renrevia.feature.feedback.domain.repository.IFeedbackRepository
import ru.renrevia.feature.feedbackattachmentgallery.domain.model.AttachmentHistoryModel
import ru.renrevia.feature.feedbackattachmentgallery.domain.model.FeedbackAttachmentModel

class FeedbackRepository(
    private val datasource: FeedbackDatasource
) : IFeedbackRepository {

    /**
     * Null means nothing is stored; each save overwrites any earlier list without merging.
     */
    private val attachmentsListCash = MutableStateFlow<List<AttachmentHistoryModel>?>(null)

    /**
     * Last id handed out by this instance; starting at 0 means the first call simply takes the
     * current milliseconds.
     */
    private val lastFileId = MutableStateFlow(0L)

    override suspend fun sendFeedback(
        requestType: FeedbackTypeCode,
        message: String,
        fio: String,
        email: String,
        orderId: String?,
        orderNum: String?,
        requestLabel: ResponseToneEnum,
        tags: List<String>?,
        attachments: List<FeedbackAttachmentModel>?
    ): Result<KtorFeedbackResponse> {
        // Null attachments stay null in the body, while an empty list maps to an empty list.
        val feedbackBody = KtorFeedbackBody(
            requestType = requestType,
            message = message,
            fio = fio,
            email = email,
            orderId = orderId,
            orderNum = orderNum,
            requestLabel = requestLabel,
            tags = tags,
            attachment = attachments?.map { attach ->
                FeedbackAttachmentBody(
                    filePath = attach.filePath,
                    fileName = getFileNameForServer((attach.fileType)),
                    fileType = attach.mimeFileType
                )
            },
        )
        return datasource.sendFeedback(feedbackBody)
    }

    // Server-side file name built from the current time in milliseconds, moved forward when
    // needed so each call gets a distinct id
    @OptIn(ExperimentalTime::class)
    private fun getFileNameForServer(fileType: String): String {
        val currentMoment = Clock.System.now()
        // Example: if last is 1000 and now is 1000 ms, the id becomes 1001; if now is 1500, the id
        // is 1500. updateAndGet retries the lambda when another thread changes the value first, so
        // concurrent calls on one instance get different ids.
        val fileId = lastFileId.updateAndGet { last -> maxOf(currentMoment.toEpochMilliseconds(), last + 1) }
        // fileType is appended after a dot exactly as passed, e.g. "jpg" gives
        // "user_file_1500.jpg".
        return "user_file_$fileId.$fileType"
    }

    /**
     * page and pageSize go through as-is, nulls included.
     */
    override suspend fun getFeedbackList(page: Int?, pageSize: Int?): Result<KtorFeedbackHistoryPagingResponse> {
        return datasource.getFeedbackList(page, pageSize)
    }

    override suspend fun getFeedback(uid: String): Result<KtorFeedbackHistoryItemResponse> {
        return datasource.getFeedback(uid)
    }


    override suspend fun getFeedbackOrderReview(orderNum: String): Result<KtorFeedbackOrderReview> {
        return datasource.getFeedbackOrderReview(orderNum)
    }

    override suspend fun sendMessage(
        dialogUid: String,
        message: String,
        attachments: List<FeedbackAttachmentModel>
    ): Result<Unit> {
        // Unlike sendFeedback, attachments here are non-null, so the body always carries a list,
        // possibly empty.
        val body = FeedbackMessageBody(
            dialogUid = dialogUid,
            message = message,
            attachment = attachments.map { attach ->
                FeedbackAttachmentBody(
                    filePath = attach.filePath,
                    fileName = getFileNameForServer((attach.fileType)),
                    fileType = attach.mimeFileType
                )
            }
        )
        return datasource.sendMessage(body)
    }

    override suspend fun sendResponseComment(
        dialogUid: String,
        responseComment: FeedbackRateTone,
    ): Result<Unit> {
        // Arguments are positional, so their order must match the constructor parameters of
        // KtorResponseCommentBody.
        val body = KtorResponseCommentBody(
            dialogUid,
            responseComment,
        )
        return datasource.sendResponseComment(body)
    }

    override fun saveInCacheAttachmentsList(attachments: List<AttachmentHistoryModel>) {
        attachmentsListCash.value = attachments
    }

    override fun getAndRemoveCachedAttachmentsList(): List<AttachmentHistoryModel>? {
        // Returns the stored list and clears the slot in one atomic step, so a second call returns
        // null.
        return attachmentsListCash.getAndUpdate { null }
    }


}
