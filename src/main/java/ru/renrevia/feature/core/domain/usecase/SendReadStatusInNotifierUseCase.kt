/*
 * Records that a push message was read. It first checks that the user is logged in and that the
 * notification checker reports true. It then sends a PushRead analytics event and asks the
 * notifier repository to mark the message id as Read. Each failed check logs the message fields
 * and returns a failure, with a different exception type for each check.
 */
package ru.renrevia.feature.core.domain.usecase

import ru.renrevia.analytics.AnalyticsReporter
import ru.renrevia.analytics.events.PushRead
import ru.renrevia.feature.core.data.model.PushStatusEnum
import ru.renrevia.feature.core.domain.model.GlobalDataContext
import ru.renrevia.feature.core.domain.repository.IUserNotificationChecker
import ru.renrevia.feature.feedback.domain.repository.INotifierRepository
import ru.renrevia.utils.logger.Log

/**
 * Holds no state of its own; login state is read from the global GlobalDataContext, so two calls
 * with the same params can end differently.
 */
class SendReadStatusInNotifierUseCase(
    private val notifierRepository: INotifierRepository,
    private val userNotificationChecker: IUserNotificationChecker,
    private val analyticsReporter: AnalyticsReporter,
) : UseCase<SendReadStatusInNotifierParams, Result<Unit>> {

    override suspend operator fun invoke(params: SendReadStatusInNotifierParams): Result<Unit> {
        if (!GlobalDataContext.isUserLoggedIn) {
            Log.d("Message read, but user is not logged in. Message id: ${params.id}; type = ${params.type}; campaignId = ${params.campaignId}; action = ${params.action}")
            return Result.failure(exception = LoggedInException())
        }

        if (!userNotificationChecker.hasPendingNotification()) {
            Log.d("Message read, but notifications are globally disabled. Message id: ${params.id} type ${params.type} campaignId ${params.campaignId} action ${params.action}")
            return Result.failure(exception = NotificationDisabledException())
        }

        // Falls back to the action when the type is missing or empty
        val pageType = params.type?.takeIf { it.isNotEmpty() } ?: params.action
        analyticsReporter.report(
            event = PushRead(
                campaignId = params.campaignId,
                pageType = pageType
            )
        )

        // The repository's Result is returned as it is; the event above is already reported even
        // if this update fails.
        return notifierRepository.updateStatus(id = params.id, status = PushStatusEnum.Read)
    }
}
