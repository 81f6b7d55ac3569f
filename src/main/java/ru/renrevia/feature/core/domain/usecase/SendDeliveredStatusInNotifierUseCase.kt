/*
 * Handles an incoming push message by reporting it to the notifier server as delivered. The device
 * token is fetched first. If the user is logged out or the notification checker finds nothing
 * pending, the token is removed from the server and a typed failure is returned, with no analytics
 * and no status update. Otherwise a PushDelivered analytics event is reported and the repository's
 * status-update result is returned.
 */
package ru.renrevia.feature.core.domain.usecase

import ru.renrevia.analytics.AnalyticsReporter
import ru.renrevia.analytics.events.PushDelivered
import ru.renrevia.feature.core.data.model.PushStatusEnum
import ru.renrevia.feature.core.domain.model.GlobalDataContext
import ru.renrevia.feature.core.domain.push.IPushTokenProvider
import ru.renrevia.feature.core.domain.repository.IUserNotificationChecker
import ru.renrevia.feature.feedback.domain.repository.INotifierRepository
import ru.renrevia.utils.logger.Log

/**
 * Запрос на смену статуса сообщения на сервере c пушами
 */
class SendDeliveredStatusInNotifierUseCase(
    private val notifierRepository: INotifierRepository,
    private val userNotificationChecker: IUserNotificationChecker,
    private val pushTokenProvider: IPushTokenProvider,
    private val analyticsReporter: AnalyticsReporter,
) : UseCase<SendDeliveredStatusInNotifierParams, Result<Unit>> {
    override suspend operator fun invoke(params: SendDeliveredStatusInNotifierParams): Result<Unit> {
        // Fetched before the checks so that both early exits can delete it from the server.
        val fetchedToken = pushTokenProvider.fetchToken()
        if (!GlobalDataContext.isUserLoggedIn) {
            fetchedToken.deleteToken()
            Log.d(
                "Message received, but user is not logged in. " +
                    "Message id: ${params.messageId}; type = ${params.type}; " +
                    "campaignId = ${params.campaignId}; action = ${params.action}"
            )
            return Result.failure(LoggedInException())
        }

        if (!userNotificationChecker.hasPendingNotification()) {
            fetchedToken.deleteToken()
            Log.d(
                "Message received, but notifications are globally disabled. " +
                    "Message id: ${params.messageId}; type = ${params.type}; " +
                    "campaignId = ${params.campaignId}; action = ${params.action}"
            )
            return Result.failure(NotificationDisabledException())
        }

        // The page type falls back to action when type is null or empty. For example, type "" with
        // action "open" gives "open".
        val screen = params.type.takeUnless { it.isNullOrEmpty() } ?: params.action

        analyticsReporter.report(
            event = PushDelivered(
                campaignId = params.campaignId,
                pageType = screen,
            )

        )

        // The repository result is returned as is, and analytics has already been sent even if
        // this update fails.
        return notifierRepository.updateStatus(
            id = params.messageId,
            status = PushStatusEnum.Delivered
        )
    }

    /**
     * A null token is skipped without a call, and the deletion's Result is ignored, so it never
     * changes the failure the caller gets.
     */
    private suspend fun String?.deleteToken() {
        if (this == null) return
        notifierRepository.deleteToken(this)
    }
}
