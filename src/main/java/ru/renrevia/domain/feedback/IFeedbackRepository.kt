/*
 * Contract for feedback storage: send, fetch, delete, page through and rate feedback, upload
 * attachments, and get or set feedback types. Network-style calls suspend and return Result, so
 * callers check for failure instead of catching it.
 */
package ru.renrevia.domain.feedback

import ru.renrevia.data.feedback.model.FeedbackRateTone
import ru.renrevia.data.feedback.model.FeedbackTypeCode
import ru.renrevia.data.feedback.model.ResponseToneEnum

interface IFeedbackRepository {

    suspend fun sendFeedback(
        code: FeedbackTypeCode,
        title: String,
        text: String,
        email: String,
        phone: String? = null,
        name: String? = null,
        responseTone: ResponseToneEnum? = null,
        attachments: List<*>? = null,
        attachmentIds: List<*>? = null
    ): Result<Unit>

    suspend fun getFeedbackDetails(id: String): Result<FeedbackDetailsModel>

    suspend fun deleteFeedback(id: String): Result<Unit>

    /**
     * Nullable return, so callers must handle an absent list.
     */
    fun getFeedbackTypes(): List<*>?

    fun setFeedbackTypes(types: List<*>)

    /**
     * Both page and size are nullable, so a caller may pass null for either and leave the value to
     * the implementation.
     */
    suspend fun loadFeedbackPage(page: Int?, size: Int?): Result<FeedbackPageModel>

    suspend fun rateFeedback(id: String, tone: FeedbackRateTone): Result<Unit>

    /**
     * Returns a plain list rather than a Result, unlike the other suspend calls.
     */
    suspend fun uploadAttachments(
        feedbackId: String,
        path: String,
        files: ArrayList<*>
    ): List<String>
}
