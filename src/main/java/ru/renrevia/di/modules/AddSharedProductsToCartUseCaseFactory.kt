/*
 * Creates an AddSharedProductsToCartUseCase for Koin, with its cart repository resolved from the
 * requesting scope.
 */
package ru.renrevia.di.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.renrevia.feature.cart.domain.usecase.AddSharedProductsToCartUseCase

class AddSharedProductsToCartUseCaseFactory : Function2<Scope, ParametersHolder, AddSharedProductsToCartUseCase> {
    /**
     * If no repository binding exists, this call throws.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): AddSharedProductsToCartUseCase =
        AddSharedProductsToCartUseCase(
            cartRepository = scope.get()
        )
}
