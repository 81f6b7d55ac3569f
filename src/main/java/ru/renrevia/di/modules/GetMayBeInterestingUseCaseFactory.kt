/*
 * Creates a GetMayBeInterestingUseCase for Koin. Its only dependency, a cart repository, is
 * resolved from the requesting scope by type.
 */
package ru.renrevia.di.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.renrevia.feature.maybeinteresting.domain.usecase.GetMayBeInterestingUseCase

class GetMayBeInterestingUseCaseFactory : Function2<Scope, ParametersHolder, GetMayBeInterestingUseCase> {
    override fun invoke(scope: Scope, params: ParametersHolder): GetMayBeInterestingUseCase =
        GetMayBeInterestingUseCase(
            cartRepository = scope.get()
        )
}
