/*
 * Contract that FeedbackInteractor delegates to for loading feedback dialogs by page or by uid,
 * creating a new request and posting a reply into an existing dialog.
 */
package ru.renrevia.screen.feedback.domain.repository

import io.reactivex.Completable
import io.reactivex.Single
import ru.renrevia.screen.feedback.domain.model.FeedbackHistoryItem

interface FeedbackRepository {

    fun getFeedbackList(page:Int): Single<List<FeedbackHistoryItem>>

    fun getFeedback(uid: String): Single<FeedbackHistoryItem>

    fun sendFeedback(requestType: String, message: String, name: String, email: String?, orderId: String?, requestLabel: Boolean?): Single<String>

    fun sendMessage(dialogUid: String, message:String): Completable
}
