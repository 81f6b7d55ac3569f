/*
 * Builds a SendSwipedStatusInNotifierUseCase from the same four scope-resolved dependencies as the
 * delivered-status factory: the notifier repository, notification checker, push-token provider and
 * analytics reporter.
 */
package ru.renrevia.di.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.renrevia.feature.core.domain.usecase.SendSwipedStatusInNotifierUseCase

class SendSwipedStatusInNotifierUseCaseFactory : Function2<Scope, ParametersHolder, SendSwipedStatusInNotifierUseCase> {
    /**
     * Each get() is typed by the parameter it fills.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): SendSwipedStatusInNotifierUseCase =
        SendSwipedStatusInNotifierUseCase(
            notifierRepository = scope.get(),
            userNotificationChecker = scope.get(),
            pushTokenProvider = scope.get(),
            analyticsReporter = scope.get(),
        )
}
