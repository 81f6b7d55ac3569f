/*
 * Creates a GetActiveQuestionnaire for Koin, resolving its survey repository and app data store
 * from the requesting scope by their declared types.
 */
package ru.renrevia.di.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.renrevia.feature.surveys.domain.usecase.GetActiveQuestionnaire

class GetActiveQuestionnaireFactory : Function2<Scope, ParametersHolder, GetActiveQuestionnaire> {
    override fun invoke(scope: Scope, params: ParametersHolder): GetActiveQuestionnaire =
        GetActiveQuestionnaire(
            surveyRepository = scope.get(),
            appDataStore = scope.get(),
        )
}
