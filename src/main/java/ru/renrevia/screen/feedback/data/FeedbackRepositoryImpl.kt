package ru.renrevia.screen.feedback.data

import io.reactivex.Single
import ru.renrevia.base.Resolution
import ru.renrevia.base.commonapi.CommonRepositoryHelper
import ru.renrevia.branch.data.BranchDAO
import ru.renrevia.screen.feedback.data.converter.toDomain
import ru.renrevia.screen.feedback.data.model.FeedbackHistoryRequest
import ru.renrevia.screen.feedback.data.model.FeedbackReplyRequest
import ru.renrevia.screen.feedback.data.model.FeedbackSendRequest
import ru.renrevia.screen.feedback.domain.FeedbackRepository
import ru.renrevia.screen.feedback.domain.model.FeedbackHistoryItem

class FeedbackRepositoryImpl(
    private val commonRepositoryHelper: CommonRepositoryHelper,
    private val branchDAO: BranchDAO
) : FeedbackRepository {

    override fun getFeedbackHistory(
        screen: String,
        limit: Int?,
        offset: Int?,
        showMessages: Boolean?,
        dialogIds: List<String>?
    ): Single<Resolution<List<FeedbackHistoryItem>>> {
        // The mapper keeps the dialogs in their original order, and an empty dialogs list gives an
        // empty result list.
        return commonRepositoryHelper.commonRequest(
            FeedbackHistoryRequest(
                screen,
                limit,
                offset,
                showMessages,
                dialogIds
            )
        ) { response -> response.dialogs.map { it.toDomain() } }
    }

    override fun feedbackReply(
        screen: String,
        dialogId: String,
        message: String
    ): Single<Resolution<Any>> {
        // This is an identity mapper: the response comes back as-is, typed only as Any.
        return commonRepositoryHelper.commonRequest(
            FeedbackReplyRequest(
                screen,
                dialogId,
                message
            )
        ) { json -> json }
    }

    override fun feedbackSend(
        screen: String,
        name: String,
        email: String?,
        message: String,
        productId: String?,
        orderId: String?,
        orderUid: String?,
        type: String?,
        rating: Boolean?
    ): Single<Resolution<Any>> {
        // A null branch and a null id both lead to the early error below.
        val branchId = branchDAO.getCurrentBranch()?.id
        if (branchId == null) {
            // The Single already holds an Error, so no request is sent and callers receive it like
            // any other Resolution.
            return Single.just(
                Resolution.Error(
                    listOf("Регион не выбран"),
                    listOf("3")
                )
            )
        }

        return commonRepositoryHelper.commonRequest(
            FeedbackSendRequest(
                screen,
                branchId,
                name,
                email,
                message,
                productId,
                orderId,
                orderUid,
                type,
                rating
            )
        ) { json -> json }
    }
}
