/*
 * Creates a StartSessionUseCase for Koin, resolving its session repository from the requesting
 * scope each time it is invoked.
 */
package ru.renrevia.di.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.renrevia.feature.core.domain.usecase.StartSessionUseCase

class StartSessionUseCaseFactory : Function2<Scope, ParametersHolder, StartSessionUseCase> {
    override fun invoke(scope: Scope, params: ParametersHolder): StartSessionUseCase =
        StartSessionUseCase(
            startSessionRepository = scope.get()
        )
}
