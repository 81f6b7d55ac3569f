/*
 * Builds a LogOutUseCase from five scope-resolved dependencies: the notifier data source,
 * push-token provider, user preferences data source, app data store and
 * genderBirthdayBeggarService.
 */
package ru.renrevia.di.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.renrevia.feature.core.domain.usecase.LogOutUseCase

class LogOutUseCaseFactory : Function2<Scope, ParametersHolder, LogOutUseCase> {
    /**
     * Every one of them must be bound, or this call throws.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): LogOutUseCase =
        LogOutUseCase(
            notifierDataSource = scope.get(),
            pushTokenProvider = scope.get(),
            userPreferencesDataSource = scope.get(),
            appDataStore = scope.get(),
            genderBirthdayBeggarService = scope.get(),
        )
}
