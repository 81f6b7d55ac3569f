/*
 * Creates a LoadUserPreferencesUseCase for Koin, taking its profile repository from the requesting
 * scope by type when invoked.
 */
package ru.renrevia.di.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.renrevia.feature.profile.domain.usecase.LoadUserPreferencesUseCase

class LoadUserPreferencesUseCaseFactory : Function2<Scope, ParametersHolder, LoadUserPreferencesUseCase> {
    override fun invoke(scope: Scope, params: ParametersHolder): LoadUserPreferencesUseCase =
        LoadUserPreferencesUseCase(
            profileRepository = scope.get()
        )
}
