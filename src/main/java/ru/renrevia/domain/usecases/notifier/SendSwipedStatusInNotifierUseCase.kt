/*
 * Handles a push notification being swiped away. It reads the push token first. When no user is
 * logged in, it unregisters that token from the notifier, logs the params and returns a
 * LoggedInException failure. When the notification check comes back false, it also unregisters the
 * token and logs, then carries on as the logged-in path does. That path records a swipe analytics
 * event and asks the notifier repository to set the push status to Swiped, returning that result.
 */
package ru.renrevia.domain.usecases.notifier

import ru.renrevia.data.core.model.EventPutRequest
import ru.renrevia.domain.core.IInternalAnalyticRepository
import ru.renrevia.domain.core.IUserNotificationChecker
import ru.renrevia.domain.core.toResult
import ru.renrevia.domain.feedback.INotifierRepository
import ru.renrevia.feature.core.domain.model.GlobalDataContext
import ru.renrevia.domain.push.IPushTokenProvider
import ru.renrevia.domain.usecases.UseCase
import ru.renrevia.domain.usecases.notifier.exceptions.LoggedInException
import ru.renrevia.feature.core.domain.usecase.SendSwipedStatusInNotifierParams
import ru.renrevia.utils.logger.Log
import ru.lordenia.my.data.fcm.models.PushStatusEnum

class SendSwipedStatusInNotifierUseCase(
    private val internalAnalyticRepository: IInternalAnalyticRepository,
    private val notificationChecker: IUserNotificationChecker,
    private val notifierRepository: INotifierRepository,
    private val pushTokenProvider: IPushTokenProvider,
) : UseCase<SendSwipedStatusInNotifierParams, Result<Unit>> {

    override suspend operator fun invoke(params: SendSwipedStatusInNotifierParams): Result<Unit> {
        // The token is fetched before any check because both the logged-out branch and the
        // notification-off branch need it to unregister the device.
        val token = pushTokenProvider.getToken()
        if (GlobalDataContext.isUserLoggedIn().not()) {
            deleteToken(token)
            Log.log(
                "Message swiped, but user is not logged in. " +
                        "Message id: ${params.id}" +
                        "; type = ${params.type}" +
                        "; campaignId = ${params.campaignId}" +
                        "; action = ${params.action}",
            )
            return Result.failure(LoggedInException())
        }

        // getOrDefault turns a failed check into false, so a checker error also unregisters the
        // token.
        val notificationEnabled = notificationChecker.hasUnreadNotifications().toResult().getOrDefault(false)
        if (notificationEnabled.not()) {
            deleteToken(token)
            Log.log(
                "Message swiped, but notification is disabled. Message id: ${params.id}" +
                        "; type = ${params.type}" +
                        "; campaignId = ${params.campaignId}" +
                        "; action = ${params.action}",
            )
        }

        sendPushAnalytics(params.type, params.action, params.campaignId)

        // A null id is sent as an empty string, and the repository's result is returned unchanged.
        return notifierRepository.updatePushStatus(params.id.orEmpty(), PushStatusEnum.Swiped)
    }

    /**
     * When no token is available this does nothing. Otherwise the device is unregistered under
     * that token, and the repository's return value is not used.
     */
    private suspend fun deleteToken(token: String?) {
        token ?: return

        notifierRepository.unregisterDevice(token)
    }

    private suspend fun sendPushAnalytics(type: String?, action: String?, campaignId: String?) {
        // The action stands in when the push carries no type
        val actionType = if (type.isNullOrEmpty()) action else type
        // For example, with type "" and action "dismiss", itemType is "dismiss". itemId carries
        // the campaign id, which may be null.
        val eventPutRequest = EventPutRequest(
            eventType = PUSH_SWIPED,
            itemId = campaignId,
            itemType = actionType,
        )

        internalAnalyticRepository.putAnalyticEvent(eventPutRequest)
    }

    private companion object {
        const val PUSH_SWIPED = "PushSwiped"
    }
}
