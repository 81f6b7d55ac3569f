/*
 * A Koin definition function that builds QuestionnaireCheckService from the GetActiveQuestionnaire
 * use case and the dialog orchestrator in the given scope; the parameters are ignored.
 */
package ru.renrevia.di.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.renrevia.feature.surveys.domain.usecase.GetActiveQuestionnaire
import ru.renrevia.utils.services.IDialogOrchestrationService
import ru.renrevia.utils.services.QuestionnaireCheckService

class QuestionnaireCheckServiceFactory : Function2<Scope, ParametersHolder, QuestionnaireCheckService> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): QuestionnaireCheckService {
        // Requests the orchestrator by its interface, so it gets the same single that
        // managersModule binds to IDialogOrchestrationService.
        return QuestionnaireCheckService(
            questionnaireUseCase = scope.get<GetActiveQuestionnaire>(),
            dialogOrchestrator = scope.get<IDialogOrchestrationService>(),
        )
    }
}
