/*
 * Creates a DeferProductUseCase for Koin, resolving its cart repository from the requesting scope
 * each time it is invoked.
 */
package ru.renrevia.di.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.renrevia.feature.cart.domain.usecase.DeferProductUseCase

class DeferProductUseCaseFactory : Function2<Scope, ParametersHolder, DeferProductUseCase> {
    override fun invoke(scope: Scope, params: ParametersHolder): DeferProductUseCase =
        DeferProductUseCase(
            cartRepository = scope.get()
        )
}
