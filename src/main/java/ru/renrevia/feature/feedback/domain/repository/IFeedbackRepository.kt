/*
 * Declares the feedback data operations: paging through and fetching history items, sending new
 * feedback, loading an order review, rating a dialog response and posting follow-up messages. It
 * also declares a handoff of attachment lists through a cache. Every suspend call wraps its
 * outcome in Result.
 */
package ru.renrevia.feature.feedback.domain.repository

import ru.renrevia.feature.feedback.data.model.FeedbackRateTone
import ru.renrevia.feature.feedback.data.model.FeedbackTypeCode
import ru.renrevia.feature.feedback.data.model.KtorFeedbackHistoryItemResponse
import ru.renrevia.feature.feedback.data.model.KtorFeedbackHistoryPagingResponse
import ru.renrevia.feature.feedback.data.model.KtorFeedbackOrderReview
import ru.renrevia.feature.feedback.data.model.KtorFeedbackResponse
import ru.renrevia.feature.feedback.data.model.ResponseToneEnum
import ru.renrevia.feature.feedbackattachmentgallery.domain.model.AttachmentHistoryModel
import ru.renrevia.feature.feedbackattachmentgallery.domain.model.FeedbackAttachmentModel

interface IFeedbackRepository {
    /**
     * Both paging arguments are nullable, so callers may leave either unset.
     */
    suspend fun getFeedbackList(page: Int?, pageSize: Int?): Result<KtorFeedbackHistoryPagingResponse>
    suspend fun getFeedback(uid: String): Result<KtorFeedbackHistoryItemResponse>
    /**
     * orderId, orderNum, tags and attachments are nullable and may be omitted, while message, fio,
     * email, the type code and the label are always required.
     */
    suspend fun sendFeedback(
        requestType: FeedbackTypeCode,
        message: String,
        fio: String,
        email: String,
        orderId: String?,
        orderNum: String?,
        requestLabel: ResponseToneEnum,
        tags: List<String>?,
        attachments: List<FeedbackAttachmentModel>?
    ): Result<KtorFeedbackResponse>
    /**
     * The result may be null, while saveInCacheAttachmentsList only accepts a non-null list of the
     * same item type.
     */
    fun getAndRemoveCachedAttachmentsList(): List<AttachmentHistoryModel>?
    fun saveInCacheAttachmentsList(attachments: List<AttachmentHistoryModel>)
    suspend fun getFeedbackOrderReview(orderNum: String): Result<KtorFeedbackOrderReview>
    suspend fun sendResponseComment(dialogUid: String, responseComment: FeedbackRateTone): Result<Unit>
    /**
     * Unlike sendFeedback, attachments here is a non-null list, so pass an empty list when there
     * are none.
     */
    suspend fun sendMessage(dialogUid: String, message: String, attachments: List<FeedbackAttachmentModel>): Result<Unit>
}
