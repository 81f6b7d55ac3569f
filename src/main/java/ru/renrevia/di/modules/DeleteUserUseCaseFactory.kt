/*
 * Builds a DeleteUserUseCase from a profile repository and a log-out use case, both resolved from
 * the scope.
 */
package ru.renrevia.di.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.renrevia.feature.core.domain.usecase.DeleteUserUseCase

/**
 * Internal visibility limits it to this compilation module.
 */
internal class DeleteUserUseCaseFactory : Function2<Scope, ParametersHolder, DeleteUserUseCase> {
    override fun invoke(scope: Scope, params: ParametersHolder): DeleteUserUseCase =
        DeleteUserUseCase(
            profileRepository = scope.get(),
            logOutUseCase = scope.get(),
        )
}
