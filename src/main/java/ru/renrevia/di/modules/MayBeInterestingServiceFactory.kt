/*
 * A Koin definition function that builds MayBeInterestingService from the use case, the app data
 * store and the dialog orchestrator found in the given scope, ignoring any parameters.
 */
package ru.renrevia.di.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.renrevia.feature.core.data.datasource.IAppDataStore
import ru.renrevia.feature.maybeinteresting.domain.usecase.GetMayBeInterestingUseCase
import ru.renrevia.utils.services.IDialogOrchestrationService
import ru.renrevia.utils.services.MayBeInterestingService

class MayBeInterestingServiceFactory : Function2<Scope, ParametersHolder, MayBeInterestingService> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): MayBeInterestingService {
        // Named arguments tie each lookup to its constructor parameter, so reordering the
        // constructor does not break this call; a missing definition throws at first resolution.
        return MayBeInterestingService(
            useCase = scope.get<GetMayBeInterestingUseCase>(),
            dataStore = scope.get<IAppDataStore>(),
            dialogOrchestrator = scope.get<IDialogOrchestrationService>(),
        )
    }
}
