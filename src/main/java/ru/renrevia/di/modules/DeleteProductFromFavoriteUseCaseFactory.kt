/*
 * Creates a DeleteProductFromFavoriteUseCase for Koin. Its repository comes from the requesting
 * scope and is looked up by the constructor parameter's type.
 */
package ru.renrevia.di.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.renrevia.feature.favoritesnew.domain.usecase.DeleteProductFromFavoriteUseCase

class DeleteProductFromFavoriteUseCaseFactory : Function2<Scope, ParametersHolder, DeleteProductFromFavoriteUseCase> {
    override fun invoke(scope: Scope, params: ParametersHolder): DeleteProductFromFavoriteUseCase =
        DeleteProductFromFavoriteUseCase(
            repository = scope.get()
        )
}
