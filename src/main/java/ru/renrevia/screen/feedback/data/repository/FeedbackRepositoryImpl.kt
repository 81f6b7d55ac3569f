/*
 * Implements FeedbackRepository by delegating each call to the API client's feedback client and
 * adapting the data on the way. Incoming list and single responses are converted to domain items.
 * Outgoing submissions are packed into FeedbackBody, and replies into FeedbackMessageBody. The
 * class holds no state beyond the client.
 */
package ru.renrevia.screen.feedback.data.repository

import io.reactivex.Completable
import io.reactivex.Single
import ru.renrevia.base.commonapi.clients.RenreviaRuApiClient
import ru.renrevia.screen.feedback.data.converter.toDomain
import ru.renrevia.screen.feedback.data.model.FeedbackBody
import ru.renrevia.screen.feedback.data.model.FeedbackMessageBody
import ru.renrevia.screen.feedback.domain.model.FeedbackHistoryItem
import ru.renrevia.screen.feedback.domain.repository.FeedbackRepository

class FeedbackRepositoryImpl(
    private val apiClient: RenreviaRuApiClient
) : FeedbackRepository {

    override fun getFeedbackList(page: Int): Single<List<FeedbackHistoryItem>> {
        return apiClient.feedbackClient.getFeedbackList(page).map { result ->
            result.data.map { it.toDomain() }
        }
    }

    override fun getFeedback(uid: String): Single<FeedbackHistoryItem> {
        return apiClient.feedbackClient.getFeedback(uid).map { it.toDomain() }
    }

    override fun sendFeedback(
        requestType: String,
        message: String,
        name: String,
        email: String?,
        orderId: String?,
        requestLabel: Boolean?
    ): Single<String> {
        // The name argument is sent as fio, and the nullable Boolean becomes a label: true gives
        // "Positive", false "Negative", null leaves it null.
        val body = FeedbackBody(
            requestType = requestType,
            message = message,
            fio = name,
            email = email,
            orderId = orderId,
            requestLabel = when(requestLabel) {
                true -> "Positive"
                false -> "Negative"
                else -> null
            }
        )
        // Keeps only the text after the last '=' in the returned string, so "a=b=42" gives "42";
        // with no '=' the whole string is returned unchanged.
        return apiClient.feedbackClient.sendFeedback(body).map { it.substringAfterLast("=") }
    }

    override fun sendMessage(
        dialogUid: String,
        message: String
    ): Completable {
        val body = FeedbackMessageBody(
            dialogUid = dialogUid,
            message = message
        )
        // Returns the client's Completable directly, with nothing mapped.
        return apiClient.feedbackClient.sendMessage(body)
    }
}
