/*
 * A Koin definition function that builds an IntentHandler from the IProfileRepository in the given
 * scope; managersModule binds the result to IIntentHandler.
 */
package ru.renrevia.di.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.renrevia.feature.core.domain.model.IntentHandler
import ru.renrevia.feature.core.domain.repository.IProfileRepository

class IntentHandlerFactory : Function2<Scope, ParametersHolder, IntentHandler> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): IntentHandler {
        return IntentHandler(
            profileRepository = scope.get<IProfileRepository>(),
        )
    }
}
