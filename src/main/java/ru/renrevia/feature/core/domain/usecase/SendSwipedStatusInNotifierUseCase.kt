/*
 * Records that a push message was swiped away. It fetches the push token, then removes that token
 * from the notifier backend when the user is logged out or the notification checker reports false.
 * Next it reports a PushSwiped event and marks the message id as Swiped. A logged-out user gets a
 * LoggedInException failure. Otherwise the repository's Result for the status update is returned.
 */
package ru.renrevia.feature.core.domain.usecase

import ru.renrevia.analytics.AnalyticsReporter
import ru.renrevia.analytics.events.PushSwiped
import ru.renrevia.feature.core.data.model.PushStatusEnum
import ru.renrevia.feature.core.domain.model.GlobalDataContext
import ru.renrevia.feature.core.domain.push.IPushTokenProvider
import ru.renrevia.feature.core.domain.repository.IUserNotificationChecker
import ru.renrevia.feature.feedback.domain.repository.INotifierRepository
import ru.renrevia.utils.logger.Log

class SendSwipedStatusInNotifierUseCase(
    private val notifierRepository: INotifierRepository,
    private val userNotificationChecker: IUserNotificationChecker,
    private val pushTokenProvider: IPushTokenProvider,
    private val analyticsReporter: AnalyticsReporter,
) : UseCase<SendSwipedStatusInNotifierParams, Result<Unit>> {

    override suspend operator fun invoke(params: SendSwipedStatusInNotifierParams): Result<Unit> {
        // Fetched before the checks so that both branches that clear the token use the same value;
        // it may be null.
        val token: String? = pushTokenProvider.fetchToken()

        if (!GlobalDataContext.isUserLoggedIn) {
            deleteToken(token)
            Log.d("Message swiped, but user is not logged in. Message id: ${params.id}; type = ${params.type}; campaignId = ${params.campaignId}; action = ${params.action}")
            return Result.failure(exception = LoggedInException())
        }

        if (!userNotificationChecker.hasPendingNotification()) {
            deleteToken(token)
            Log.d("Message swiped, but notifications are globally disabled. Message id: ${params.id}; type = ${params.type}; campaignId = ${params.campaignId}; action = ${params.action}")
        }

        // Falls back to the action when the type is missing or empty
        val pageType = params.type?.takeIf { it.isNotEmpty() } ?: params.action
        analyticsReporter.report(
            event = PushSwiped(
                campaignId = params.campaignId,
                pageType = pageType
            )
        )

        // Runs after the analytics event, so the event has been sent even when this update fails.
        return notifierRepository.updateStatus(id = params.id, status = PushStatusEnum.Swiped)
    }

    /**
     * A null token skips the repository call, so a device without a token sends no deletion
     * request.
     */
    private suspend fun deleteToken(token: String?) {
        if (token == null) return

        notifierRepository.deleteToken(token = token)
    }
}
