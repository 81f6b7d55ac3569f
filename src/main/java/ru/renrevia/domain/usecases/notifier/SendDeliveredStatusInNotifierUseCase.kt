/*
 * Handles a received push message by picking one of three outcomes from the login state and the
 * notification checker. When both allow it, a delivered analytics event is sent and the message
 * status is set to delivered. Otherwise the device token is unregistered, the message details are
 * logged and a typed failure is returned.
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
import ru.renrevia.domain.usecases.notifier.exceptions.NotificationDisabledException
import ru.renrevia.feature.core.domain.usecase.SendDeliveredStatusInNotifierParams
import ru.renrevia.utils.logger.Log
import ru.lordenia.my.data.fcm.models.PushStatusEnum

class SendDeliveredStatusInNotifierUseCase(
    private val internalAnalyticRepository: IInternalAnalyticRepository,
    private val notificationChecker: IUserNotificationChecker,
    private val notifierRepository: INotifierRepository,
    private val pushTokenProvider: IPushTokenProvider,
) : UseCase<SendDeliveredStatusInNotifierParams, Result<Unit>> {

    override suspend fun invoke(params: SendDeliveredStatusInNotifierParams): Result<Unit> {

        // Read before branching because both failure branches need it; it may be null.
        val token = pushTokenProvider.getToken()

        // the notification checker is only consulted for logged-in users
        val loggedIn = GlobalDataContext.isUserLoggedIn()
        // A failed checker result counts as false, so checker errors fall through to the logged-in
        // branch.
        val notificationsEnabled = loggedIn && notificationChecker.hasUnreadNotifications().toResult().getOrDefault(false)

        return when {
            notificationsEnabled -> {

                // Its result is not checked, so the returned result reflects only the status
                // update.
                sendPushAnalytics(params.type, params.action, params.campaignId)

                // A null message id is sent as an empty string.
                notifierRepository.updatePushStatus(
                    params.messageId.orEmpty(),
                    PushStatusEnum.Delivered
                )
            }

            loggedIn -> {

                // The unregister result is discarded; this branch fails regardless.
                deleteToken(token)

                val message = "Message received, but notification is disabled. " +
                        "Message id: ${params.messageId}; " +
                        "type = ${params.type}; " +
                        "campaignId = ${params.campaignId}; " +
                        "action = ${params.action}"
                Log.a(message)

                // Separate exception types let callers tell a disabled state from a logged-out
                // one.
                Result.failure(NotificationDisabledException())
            }

            else -> {

                deleteToken(token)
                val message = "Message received, but user is not logged in. " +
                        "Message id: ${params.messageId}; " +
                        "type = ${params.type}; " +
                        "campaignId = ${params.campaignId}; " +
                        "action = ${params.action}"
                Log.a(message)

                Result.failure(LoggedInException())
            }
        }
    }

    /**
     * Skips a null token and ignores the repository's result, so callers cannot see whether
     * unregistering worked.
     */
    suspend fun deleteToken(token: String?) {
        if (token != null) {
            notifierRepository.unregisterDevice(token)
        }
    }

    suspend fun sendPushAnalytics(type: String?, action: String?, campaignId: String?): Result<Unit> {
        // an empty type falls back to the action
        val itemType = type.takeUnless { it.isNullOrEmpty() } ?: action

        val analyticRequest = EventPutRequest(
            eventType = "PushDelivered",
            itemId = campaignId,
            itemType = itemType,
        )
        // Mapping to Unit drops the event result's value while passing a failure through.
        return internalAnalyticRepository.putAnalyticEvent(analyticRequest).toResult().map { }
    }
}
