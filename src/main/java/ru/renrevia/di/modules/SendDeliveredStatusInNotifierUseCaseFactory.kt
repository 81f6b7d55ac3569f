/*
 * Builds a SendDeliveredStatusInNotifierUseCase from a notifier repository, user notification
 * checker, push-token provider and analytics reporter, each resolved from the requesting scope.
 */
package ru.renrevia.di.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.renrevia.feature.core.domain.usecase.SendDeliveredStatusInNotifierUseCase

class SendDeliveredStatusInNotifierUseCaseFactory : Function2<Scope, ParametersHolder, SendDeliveredStatusInNotifierUseCase> {
    /**
     * The type each get() resolves is inferred from the named constructor parameter it fills.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): SendDeliveredStatusInNotifierUseCase =
        SendDeliveredStatusInNotifierUseCase(
            notifierRepository = scope.get(),
            userNotificationChecker = scope.get(),
            pushTokenProvider = scope.get(),
            analyticsReporter = scope.get(),
        )
}
