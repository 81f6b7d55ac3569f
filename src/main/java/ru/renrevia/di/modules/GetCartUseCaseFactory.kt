/*
 * Creates a GetCartUseCase for Koin, resolving its one repository from the requesting scope on
 * every invocation.
 */
package ru.renrevia.di.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.renrevia.feature.cart.domain.usecase.GetCartUseCase

class GetCartUseCaseFactory : Function2<Scope, ParametersHolder, GetCartUseCase> {
    override fun invoke(scope: Scope, params: ParametersHolder): GetCartUseCase =
        GetCartUseCase(
            repository = scope.get()
        )
}
