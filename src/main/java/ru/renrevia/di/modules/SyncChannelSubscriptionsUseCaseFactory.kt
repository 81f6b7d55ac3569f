package ru.renrevia.di.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.renrevia.feature.core.domain.usecase.SyncChannelSubscriptionsUseCase

/**
 * Needs notifierRepository, pushTokenProvider and channelStateProvider. Each is resolved by type from the
 * scope on every request.
 */
class SyncChannelSubscriptionsUseCaseFactory : Function2<Scope, ParametersHolder, SyncChannelSubscriptionsUseCase> {
    override fun invoke(scope: Scope, params: ParametersHolder): SyncChannelSubscriptionsUseCase =
        SyncChannelSubscriptionsUseCase(
            notifierRepository = scope.get(),
            pushTokenProvider = scope.get(),
            channelStateProvider = scope.get(),
        )
}
