/*
 * Builds an UpdatePushTokenInNotifierUseCase from five scope-resolved dependencies: the notifier
 * repository, notification checker, platform config, profile repository and push-token provider.
 */
package ru.renrevia.di.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.renrevia.feature.core.domain.usecase.UpdatePushTokenInNotifierUseCase

class UpdatePushTokenInNotifierUseCaseFactory : Function2<Scope, ParametersHolder, UpdatePushTokenInNotifierUseCase> {
    /**
     * All five are looked up on each call, so any missing binding throws here.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): UpdatePushTokenInNotifierUseCase =
        UpdatePushTokenInNotifierUseCase(
            notifierRepository = scope.get(),
            userNotificationChecker = scope.get(),
            platformConfig = scope.get(),
            profileRepository = scope.get(),
            pushTokenProvider = scope.get(),
        )
}
