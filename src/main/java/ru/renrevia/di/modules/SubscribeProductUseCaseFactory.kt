/*
 * Builds a SubscribeProductUseCase from goodSubscriptionRepository and profileRepository, both
 * resolved by type from the requesting scope.
 */
package ru.renrevia.di.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.renrevia.feature.settings.domain.usecase.SubscribeProductUseCase

class SubscribeProductUseCaseFactory : Function2<Scope, ParametersHolder, SubscribeProductUseCase> {
    override fun invoke(scope: Scope, params: ParametersHolder): SubscribeProductUseCase =
        SubscribeProductUseCase(
            goodSubscriptionRepository = scope.get(),
            profileRepository = scope.get(),
        )
}
