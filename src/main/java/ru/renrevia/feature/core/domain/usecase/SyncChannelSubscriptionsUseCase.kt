package ru.renrevia.feature.core.domain.usecase

import ru.renrevia.feature.core.domain.channels.IChannelStateProvider
import ru.renrevia.feature.core.domain.push.IPushTokenProvider
import ru.renrevia.feature.feedback.domain.repository.INotifierRepository
import ru.renrevia.utils.logger.Log
import kotlin.coroutines.cancellation.CancellationException

/**
 * Use case для синхронизации подписок на каналы с notifier-сервисом
 */
class SyncChannelSubscriptionsUseCase(
    private val notifierRepository: INotifierRepository,
    private val pushTokenProvider: IPushTokenProvider,
    private val channelStateProvider: IChannelStateProvider
) : UseCase<Unit, Result<Unit>> {

    /**
     * Throws only on cancellation: failures from token fetch, channel lookup or sync are logged and
     * returned as a failed Result.
     */
    override suspend operator fun invoke(params: Unit): Result<Unit> = invoke()

    suspend operator fun invoke(): Result<Unit> {
        return try {
            // A null token returns failure without syncing; that early return skips the catch, so
            // it is not logged.
            val token = pushTokenProvider.fetchToken()
                ?: return Result.failure(IllegalStateException("Push token is null"))
            
            val channelStates = channelStateProvider.getChannelStates()
            
            notifierRepository.syncSubscriptions(token, channelStates)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e("Failed to sync channel subscriptions: ${e.message}")
            Result.failure(e)
        }
    }
}
