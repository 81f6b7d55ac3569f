/*
 * Creates a DeleteProductFromCartUseCase for Koin, with its repository resolved by type from the
 * requesting scope.
 */
package ru.renrevia.di.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.renrevia.feature.cart.domain.usecase.DeleteProductFromCartUseCase

class DeleteProductFromCartUseCaseFactory : Function2<Scope, ParametersHolder, DeleteProductFromCartUseCase> {
    /**
     * Koin invokes this once per request.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): DeleteProductFromCartUseCase =
        DeleteProductFromCartUseCase(
            repository = scope.get()
        )
}
