/*
 * Unregisters the device from the notifier with the current push token; invoke ignores its
 * parameters and simply delegates to deletePushToken.
 */
package ru.renrevia.domain.usecases.notifier

import ru.renrevia.domain.feedback.INotifierRepository
import ru.renrevia.domain.push.IPushTokenProvider
import ru.renrevia.domain.usecases.UseCase
import ru.renrevia.domain.usecases.notifier.parammodels.DeletePushTokenInNotifierParams

class DeletePushTokenInNotifierUseCase(
    private val notifierRepository: INotifierRepository,
    private val pushTokenProvider: IPushTokenProvider,
) : UseCase<DeletePushTokenInNotifierParams, Result<Unit>> {
    override suspend fun invoke(params: DeletePushTokenInNotifierParams): Result<Unit> =
        deletePushToken()

    suspend fun deletePushToken(): Result<Unit> {
        // A null token yields a failure without calling the repository; otherwise the repository
        // result passes through unchanged.
        val token = pushTokenProvider.getToken() ?: return Result.failure(IllegalStateException("Token is null"))
        return notifierRepository.unregisterDevice(token)
    }
}
