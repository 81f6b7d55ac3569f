/*
 * Creates an UnsubscribeProductUseCase for Koin. Unlike the subscribe factory, it needs only the
 * subscription repository from the scope.
 */
package ru.renrevia.di.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.renrevia.feature.settings.domain.usecase.UnsubscribeProductUseCase

class UnsubscribeProductUseCaseFactory : Function2<Scope, ParametersHolder, UnsubscribeProductUseCase> {
    override fun invoke(scope: Scope, params: ParametersHolder): UnsubscribeProductUseCase =
        UnsubscribeProductUseCase(
            goodSubscriptionRepository = scope.get()
        )
}
