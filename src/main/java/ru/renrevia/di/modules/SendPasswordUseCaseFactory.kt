/*
 * Creates a SendPasswordUseCase for Koin from an auth repository and a data store, both resolved
 * from the requesting scope by type.
 */
package ru.renrevia.di.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.renrevia.feature.profile.domain.usecase.SendPasswordUseCase

class SendPasswordUseCaseFactory : Function2<Scope, ParametersHolder, SendPasswordUseCase> {
    override fun invoke(scope: Scope, params: ParametersHolder): SendPasswordUseCase =
        SendPasswordUseCase(
            authRepository = scope.get(),
            dataStore = scope.get(),
        )
}
