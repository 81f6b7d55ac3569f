/*
 * Creates an AddProductToFavoriteUseCase for Koin, filling its single repository from the
 * requesting scope by type.
 */
package ru.renrevia.di.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.renrevia.feature.favoritesnew.domain.usecase.AddProductToFavoriteUseCase

class AddProductToFavoriteUseCaseFactory : Function2<Scope, ParametersHolder, AddProductToFavoriteUseCase> {
    /**
     * Each call returns a new instance.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): AddProductToFavoriteUseCase =
        AddProductToFavoriteUseCase(
            repository = scope.get()
        )
}
