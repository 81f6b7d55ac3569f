/*
 * Handles a push notification being marked read. It returns a failure when no user is logged in or
 * when the notification check comes back false. Otherwise it records a read analytics event and
 * then asks the notifier repository to set the push status to Read. The repository's result
 * becomes the use case's result, and the analytics call's return value is not used.
 */
package ru.renrevia.domain.usecases.notifier

import ru.renrevia.data.core.model.EventPutRequest
import ru.renrevia.domain.core.IInternalAnalyticRepository
import ru.renrevia.domain.core.IUserNotificationChecker
import ru.renrevia.domain.core.toResult
import ru.renrevia.domain.feedback.INotifierRepository
import ru.renrevia.feature.core.domain.model.GlobalDataContext
import ru.renrevia.domain.usecases.UseCase
import ru.renrevia.domain.usecases.notifier.exceptions.LoggedInException
import ru.renrevia.domain.usecases.notifier.exceptions.NotificationDisabledException
import ru.renrevia.feature.core.domain.usecase.SendReadStatusInNotifierParams
import ru.renrevia.utils.logger.Log
import ru.lordenia.my.data.fcm.models.PushStatusEnum

class SendReadStatusInNotifierUseCase(
    private val notifierRepository: INotifierRepository,
    private val notificationChecker: IUserNotificationChecker,
    private val internalAnalyticRepository: IInternalAnalyticRepository,
) : UseCase<SendReadStatusInNotifierParams, Result<Unit>> {

    /**
     * The checks run in order: login first, then notification state. Each failing check logs the
     * params and returns early, so neither analytics nor the status update happens.
     */
    override suspend operator fun invoke(params: SendReadStatusInNotifierParams): Result<Unit> {
        if (GlobalDataContext.isUserLoggedIn().not()) {
            Log.log(
                "Message read, but user is not logged in. " +
                        "Message id: ${params.id}" +
                        "; type = ${params.type}" +
                        "; campaignId = ${params.campaignId}" +
                        "; action = ${params.action}",
            )
            return Result.failure(LoggedInException())
        }

        // getOrDefault turns a failed check into false, so a checker error also ends in
        // NotificationDisabledException.
        val notificationEnabled = notificationChecker.hasUnreadNotifications().toResult().getOrDefault(false)
        if (notificationEnabled.not()) {
            Log.log(
                "Message read, but notification is disabled. Message id: ${params.id}" +
                        " type ${params.type}" +
                        " campaignId ${params.campaignId}" +
                        " action ${params.action}",
            )
            return Result.failure(NotificationDisabledException())
        }

        sendPushAnalytics(params.type, params.action, params.campaignId)

        // A null id is sent as an empty string rather than stopping the update.
        return notifierRepository.updatePushStatus(params.id.orEmpty(), PushStatusEnum.Read)
    }

    private suspend fun sendPushAnalytics(type: String?, action: String?, campaignId: String?) {
        // The action stands in when the push carries no type
        val actionType = if (type.isNullOrEmpty()) action else type
        // For example, with type null or "" and action "open", itemType is "open". With type
        // "promo" it stays "promo" whatever the action is.
        val eventPutRequest = EventPutRequest(
            eventType = PUSH_READ,
            itemId = campaignId,
            itemType = actionType,
        )

        internalAnalyticRepository.putAnalyticEvent(eventPutRequest)
    }

    private companion object {
        const val PUSH_READ = "PushRead"
    }
}
