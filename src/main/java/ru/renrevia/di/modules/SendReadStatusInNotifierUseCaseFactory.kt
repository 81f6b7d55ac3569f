/*
 * Builds a SendReadStatusInNotifierUseCase from three scope-resolved dependencies: the notifier
 * repository, user notification checker and analytics reporter.
 */
package ru.renrevia.di.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.renrevia.feature.core.domain.usecase.SendReadStatusInNotifierUseCase

class SendReadStatusInNotifierUseCaseFactory : Function2<Scope, ParametersHolder, SendReadStatusInNotifierUseCase> {
    /**
     * Unlike the delivered and swiped variants, it takes no push-token provider.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): SendReadStatusInNotifierUseCase =
        SendReadStatusInNotifierUseCase(
            notifierRepository = scope.get(),
            userNotificationChecker = scope.get(),
            analyticsReporter = scope.get(),
        )
}
