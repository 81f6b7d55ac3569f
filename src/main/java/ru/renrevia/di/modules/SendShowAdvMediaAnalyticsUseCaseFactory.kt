/*
 * Creates a SendShowAdvMediaAnalyticsUseCase for Koin.
 */
package ru.renrevia.di.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.renrevia.feature.core.domain.usecase.SendShowAdvMediaAnalyticsUseCase

class SendShowAdvMediaAnalyticsUseCaseFactory : Function2<Scope, ParametersHolder, SendShowAdvMediaAnalyticsUseCase> {
    /**
     * The constructor takes no arguments, so nothing is resolved from the scope, and each call
     * returns a fresh instance.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): SendShowAdvMediaAnalyticsUseCase =
        SendShowAdvMediaAnalyticsUseCase()
}
