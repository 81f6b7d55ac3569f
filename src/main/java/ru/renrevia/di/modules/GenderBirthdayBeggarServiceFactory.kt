/*
 * A Koin definition function that builds GenderBirthdayBeggarService from three dependencies
 * looked up in the given scope; the parameters are ignored.
 */
package ru.renrevia.di.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.renrevia.feature.core.data.datasource.IAppDataStore
import ru.renrevia.feature.profile.data.datasource.UserPreferencesDataSource
import ru.renrevia.utils.services.GenderBirthdayBeggarService
import ru.renrevia.utils.services.IDialogOrchestrationService

class GenderBirthdayBeggarServiceFactory : Function2<Scope, ParametersHolder, GenderBirthdayBeggarService> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): GenderBirthdayBeggarService {
        // Each scope.get throws if its type has no definition, so all three types must be declared
        // in the loaded modules. The orchestrator is requested by its interface, so this service
        // shares the single that managersModule binds.
        return GenderBirthdayBeggarService(
            userPreferencesDataSource = scope.get<UserPreferencesDataSource>(),
            appDataStore = scope.get<IAppDataStore>(),
            dialogOrchestrationService = scope.get<IDialogOrchestrationService>(),
        )
    }
}
