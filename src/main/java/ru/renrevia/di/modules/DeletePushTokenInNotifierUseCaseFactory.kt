/*
 * Builds a DeletePushTokenInNotifierUseCase from a notifier repository and a push-token provider.
 * Both are taken from the requesting scope when Koin invokes it.
 */
package ru.renrevia.di.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.renrevia.feature.core.domain.usecase.DeletePushTokenInNotifierUseCase

class DeletePushTokenInNotifierUseCaseFactory : Function2<Scope, ParametersHolder, DeletePushTokenInNotifierUseCase> {
    override fun invoke(scope: Scope, params: ParametersHolder): DeletePushTokenInNotifierUseCase =
        DeletePushTokenInNotifierUseCase(
            notifierRepository = scope.get(),
            pushTokenProvider = scope.get(),
        )
}
