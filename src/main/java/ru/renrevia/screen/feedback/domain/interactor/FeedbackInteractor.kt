/*
 * Passes the list, single-dialog, new-request and reply calls straight to FeedbackRepository,
 * returning its RxJava Single or Completable unchanged. It also stores and reads an unsent draft
 * for each dialog through the shared preference manager. The draft methods return directly,
 * without RxJava.
 */
package ru.renrevia.screen.feedback.domain.interactor

import io.reactivex.Completable
import io.reactivex.Single
import ru.renrevia.base.data.ISharedPreferenceManager
import ru.renrevia.screen.feedback.domain.model.FeedbackHistoryItem
import ru.renrevia.screen.feedback.domain.repository.FeedbackRepository

class FeedbackInteractor(private val repository: FeedbackRepository, private val sharedPreferencesManager: ISharedPreferenceManager) {

    /**
     * The page number is passed through unchanged, so any paging rule comes from the repository.
     */
    fun getFeedbackList(page: Int): Single<List<FeedbackHistoryItem>> {
        return repository.getFeedbackList(page)
    }

    fun getFeedback(uid: String): Single<FeedbackHistoryItem> {
        return repository.getFeedback(uid)
    }

    /**
     * email, orderId and requestLabel may be null, and the String emitted by the repository is
     * returned as is.
     */
    fun sendFeedback(requestType: String, message: String, name: String, email: String?, orderId: String?, requestLabel: Boolean?): Single<String> {
        return repository.sendFeedback(requestType, message, name, email, orderId, requestLabel)
    }

    fun sendMessage(dialogUid: String, message:String): Completable {
        return repository.sendMessage(dialogUid, message)
    }

    /**
     * Сохранить черновик отправляемого сообщения
     */
    fun saveMessageDraft(dialogUid: String, draft:String?) {
        // The dialog uid is passed along with the draft, which may be null.
        sharedPreferencesManager.saveFeedbackMessageDraft(dialogUid, draft)
    }

    /**
     * Получить сохраненный черновик отправляемого сообщения
     */
    fun getMessageDraft(dialogUid: String): String? {
        // May return null, as its String? type allows.
        return sharedPreferencesManager.getFeedbackMessageDraft(dialogUid)
    }
}
