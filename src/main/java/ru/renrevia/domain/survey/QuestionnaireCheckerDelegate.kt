/*
 * Waits eight seconds, then asks GetActiveQuestionnaire for the questionnaire active on the given
 * page. If one with an id comes back, it navigates to that questionnaire's preview and sets the
 * page's entry in GlobalDataContext.cache to true. getOrNull turns a failed lookup into null, so a
 * failure, like a null result or a missing id, does nothing. The use case is resolved from
 * Inject.di when the delegate is constructed, so the container must be ready by then.
 */
package ru.renrevia.domain.survey

import kotlinx.coroutines.delay
import org.kodein.di.instance
import ru.renrevia.di.Inject
import ru.renrevia.feature.core.domain.model.GlobalDataContext
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.surveys.domain.usecase.GetActiveQuestionnaire

class QuestionnaireCheckerDelegate() : IQuestionnaireCheckerDelegate {
    private val getActiveQuestionnaire: GetActiveQuestionnaire = Inject.di.instance()

    override suspend fun checkActiveQuestionnaire(pageName: String) {
        // delay is cancellable, so cancelling the calling coroutine during this pause ends the
        // check before any lookup.
        delay(8000)
        val activeQuestionnaire = getActiveQuestionnaire(pageName).getOrNull()

        if (activeQuestionnaire != null) {
            val id = activeQuestionnaire.id
            val question = activeQuestionnaire.question
            if (id != null) {
                CommonNavigator.navigate(
                    route = Route.QuestionnairePreview(
                        questionnaireId = id,
                        question = question.orEmpty(),
                    )
                )
                GlobalDataContext.cache[pageName] = true
            }
        }
    }

}
