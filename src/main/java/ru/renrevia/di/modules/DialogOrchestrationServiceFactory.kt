/*
 * A Koin definition function that ignores its scope and parameters and returns a new
 * DialogOrchestrationService; managersModule registers it as a single.
 */
package ru.renrevia.di.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.renrevia.utils.services.DialogOrchestrationService

class DialogOrchestrationServiceFactory : Function2<Scope, ParametersHolder, DialogOrchestrationService> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): DialogOrchestrationService {
        return DialogOrchestrationService()
    }
}
