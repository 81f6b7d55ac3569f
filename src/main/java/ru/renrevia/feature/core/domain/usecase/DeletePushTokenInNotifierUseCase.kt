/*
 * Removes the device's current push token from the notifier server. It returns the repository's
 * result, or a failure when no token can be fetched.
 */
package ru.renrevia.feature.core.domain.usecase

import ru.renrevia.feature.core.domain.push.IPushTokenProvider
import ru.renrevia.feature.feedback.domain.repository.INotifierRepository

/**
 * Запрос на удаление данного токена на сервере c пушами
 */
class DeletePushTokenInNotifierUseCase(
    private val notifierRepository: INotifierRepository,
    private val pushTokenProvider: IPushTokenProvider
) : UseCase<DeletePushTokenInNotifierParams, Result<Unit>> {
    override suspend operator fun invoke(params: DeletePushTokenInNotifierParams): Result<Unit> {
        val fetchedToken = pushTokenProvider.fetchToken()
        // Only a non-null token reaches the repository, and its Result is passed through
        // unchanged.
        if (fetchedToken != null) {
            return notifierRepository.deleteToken(fetchedToken)
        }

        // A missing token becomes an IllegalStateException failure, so no server call is made with
        // an empty string.
        return Result.failure(IllegalStateException("Token is null"))
    }
}
