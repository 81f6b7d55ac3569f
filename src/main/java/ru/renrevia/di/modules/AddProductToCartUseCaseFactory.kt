/*
 * Supplies Koin with an AddProductToCartUseCase, resolving its cart repository and service from
 * the requesting scope by parameter type.
 */
package ru.renrevia.di.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.renrevia.feature.cart.domain.usecase.AddProductToCartUseCase

class AddProductToCartUseCaseFactory : Function2<Scope, ParametersHolder, AddProductToCartUseCase> {
    /**
     * Resolution happens on each call, not when the definition is registered.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): AddProductToCartUseCase =
        AddProductToCartUseCase(
            cartRepository = scope.get(),
            mayBeInterestingService = scope.get(),
        )
}
