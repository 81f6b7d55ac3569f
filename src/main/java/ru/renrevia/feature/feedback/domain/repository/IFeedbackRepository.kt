package ru.renrevia.feature.feedback.domain.repository

import ru.renrevia.feature.feedback.data.model.FeedbackRateTone
import ru.renrevia.feature.feedback.data.model.FeedbackTypeCode
import ru.renrevia.feature.feedback.data.model.ResponseToneEnum
import ru.renrevia.feature.feedbackattachmentgallery.domain.model.FeedbackAttachmentModel

interface IFeedbackRepository {
    /**
     * Results are typed Any, so each caller must cast the success value to the type it expects.
     */
    suspend fun getFeedbackList(page: Int?, size: Int?): Result<Any>
    suspend fun getFeedback(id: String): Result<Any>
    /**
     * Only code, message, name and email are required; the other arguments default to null when
     * omitted.
     */
    suspend fun sendFeedback(
        code: FeedbackTypeCode,
        message: String,
        name: String,
        email: String,
        phone: String? = null,
        orderNumber: String? = null,
        responseTone: ResponseToneEnum? = null,
        attachments: List<FeedbackAttachmentModel>? = null,
        attachmentIds : List<String>? = null
    ): Result<Any>
    /**
     * Not suspend, so it runs synchronously on the caller's thread. Paired with
     * saveInCacheAttachmentsList.
     */
    fun getAndRemoveCachedAttachmentsList(): List<FeedbackAttachmentModel>
    fun saveInCacheAttachmentsList(attachments: List<FeedbackAttachmentModel>)
    suspend fun getFeedbackOrderReview(id: String): Result<Any>
    suspend fun sendResponseComment(responseId: String, tone: FeedbackRateTone): Result<Any>
    suspend fun sendMessage(id: String, text: String, attachmentIds : List<String>): Result<Any>
}
