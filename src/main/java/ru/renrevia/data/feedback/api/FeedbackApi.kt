/*
 * Declares the feedback calls: a paged history list, one entry fetched by uid, sending a
 * FeedbackBody and sending a FeedbackMessageBody.
 */
package ru.renrevia.data.feedback.api

import ru.renrevia.data.feedback.model.FeedbackBody
import ru.renrevia.data.feedback.model.FeedbackHistoryItemResponse
import ru.renrevia.data.feedback.model.FeedbackHistoryPagingResponse
import ru.renrevia.data.feedback.model.FeedbackMessageBody
import ru.renrevia.data.feedback.model.KtorFeedbackResponse
import ru.renrevia.ktor.ResultOf

interface FeedbackApi {
    /**
     * Called with no arguments, page is null and pageSize is 30.
     */
    suspend fun getFeedbackList(
        page: Int? = null,
        pageSize: Int? = 30,
    ): ResultOf<FeedbackHistoryPagingResponse>
    suspend fun getFeedback(uid: String): ResultOf<FeedbackHistoryItemResponse>
    /**
     * Unlike sendMessage, this returns a response body instead of Unit.
     */
    suspend fun sendFeedback(body: FeedbackBody): ResultOf<KtorFeedbackResponse>
    suspend fun sendMessage(messageBody: FeedbackMessageBody): ResultOf<Unit>
}
