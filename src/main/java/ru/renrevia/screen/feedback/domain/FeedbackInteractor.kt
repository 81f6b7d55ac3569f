/*
 * Passes feedback history, reply and send calls through to FeedbackRepository and keeps per-dialog
 * closed flags in shared preferences. Only the history call reshapes its arguments, turning page
 * and pageSize into the repository's limit and offset. The other calls forward their parameters
 * unchanged.
 */
package ru.renrevia.screen.feedback.domain

import io.reactivex.Single

import ru.renrevia.base.Resolution
import ru.renrevia.base.data.ISharedPreferenceManager
import ru.renrevia.screen.feedback.domain.model.FeedbackHistoryItem

class FeedbackInteractor(
    private val repository: FeedbackRepository,
    private val sharedPreferencesManager: ISharedPreferenceManager) {

    /**
     * pageSize goes through as the limit, and pageSize * page becomes the offset. So page 0 starts
     * at offset 0, and page 3 with pageSize 20 starts at 60. If either value is null the offset is
     * null, while a non-null pageSize still becomes the limit.
     */
    fun getFeedbackHistory(screen: String,
                           page: Int? = null,
                           pageSize: Int? = null,
                           showMessages: Boolean? = null,
                           dialogIds: List<String>? = null): Single<Resolution<List<FeedbackHistoryItem>>> {
        // Offset of the requested page, passed to the repository after the limit
        val size = if (pageSize != null && page != null) pageSize * page else null
        return repository.getFeedbackHistory(screen, pageSize, size, showMessages, dialogIds)
    }

    fun feedbackReply(screen: String,
                      dialogId: String,
                      message: String): Single<Resolution<Any>> {
        return repository.feedbackReply(screen, dialogId, message)
    }

    fun feedbackSend(screen: String,
                     name: String,
                     email: String?,
                     message: String,
                     productId: String? = null,
                     orderId: String? = null,
                     orderUid: String? = null,
                     type: String? = null,
                     rating: Boolean? = null): Single<Resolution<Any>> {
        return repository.feedbackSend(screen, name, email, message, productId, orderId, orderUid, type, rating)
    }

    fun saveDialogClosed(dialogId: String) {
        sharedPreferencesManager.saveDialogClosed(dialogId)
    }

    fun isDialogClosed(dialogId: String?): Boolean {
        return sharedPreferencesManager.isDialogClosed(dialogId)
    }

}
