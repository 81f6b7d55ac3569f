/*
 * Declares the data-source contract the feedback interactor calls, with every result delivered as
 * a Single of Resolution.
 */
package ru.renrevia.screen.feedback.domain

import io.reactivex.Single

import ru.renrevia.base.Resolution
import ru.renrevia.screen.feedback.domain.model.FeedbackHistoryItem

interface FeedbackRepository {

    /**
     * limit and offset count items; the interactor derives offset as pageSize * page.
     */
    fun getFeedbackHistory(screen: String,
                           limit: Int? = null,
                           offset: Int? = null,
                           showMessages: Boolean? = null,
                           dialogIds: List<String>? = null): Single<Resolution<List<FeedbackHistoryItem>>>

    fun feedbackReply(screen: String,
                      dialogId: String,
                      message: String): Single<Resolution<Any>>

    /**
     * Only screen, name and message are required; email and every field after message may be null.
     */
    fun feedbackSend(screen: String,
                     name: String,
                     email: String?,
                     message: String,
                     productId: String? = null,
                     orderId: String? = null,
                     orderUid: String? = null,
                     type: String? = null,
                     rating: Boolean? = null): Single<Resolution<Any>>
}
