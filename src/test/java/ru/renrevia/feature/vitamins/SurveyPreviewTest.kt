/*
 * Follows a questionnaire offered on the main page for a signed-in user. The check service
 * navigates to its preview, and opening the preview navigates to the questionnaire with the same
 * id. After skipping, GetActiveQuestionnaire is expected to fail for that page while the
 * repository still returns a questionnaire there.
 */
package ru.renrevia.feature.vitamins

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.androidApp.AppTest
import ru.renrevia.feature.questionnairepreview.presentation.viewmodel.QuestionnairePreviewViewModel
import ru.renrevia.feature.surveys.domain.model.QuestionnairePreviewScreenEvent
import ru.renrevia.feature.surveys.domain.repository.ISurveyRepository
import ru.renrevia.feature.surveys.domain.usecase.GetActiveQuestionnaire
import ru.renrevia.utils.services.IQuestionnaireCheckService

class SurveyPreviewTest : AppTest() {
    @Test
    fun aPageOffersItsQuestionnaireInAPreview_openedItLeadsToIt_skippedItIsNotOfferedAgain() {
        signIn("+7 (999) 712-00-01")
        val routes = navigatedTo()
        inject<IQuestionnaireCheckService>().checkQuestionnaire("main", CoroutineScope(Dispatchers.IO)) // offered after 8 s on the page
        waitUntil { routes.any { it is Route.QuestionnairePreview } }
        // The preview view model is built from the exact route that was navigated to, so its
        // previewRoute carries the id compared below.
        val preview = inject<QuestionnairePreviewViewModel>(routes.filterIsInstance<Route.QuestionnairePreview>().single())
        assertEquals("Как вы нашли нужный товар?", preview.state.value.question)
        preview.obtainEvent(QuestionnairePreviewScreenEvent.OpenQuestionnaire)
        // Opening must lead to Route.Questionnaire with the preview's own questionnaireId, not
        // just any questionnaire.
        waitUntil { routes.any { it is Route.Questionnaire && it.questionnaireId == preview.previewRoute.questionnaireId } }

        preview.obtainEvent(QuestionnairePreviewScreenEvent.SkipQuestionnaire)
        // After the skip the use case and the repository answer differently for the same page:
        // only the use case is expected to fail.
        waitUntil { await { inject<GetActiveQuestionnaire>()("main") }.isFailure }
        assertTrue(await { inject<ISurveyRepository>().getActiveQuestionnaire("main") }.getOrThrow().id != null) // the server still offers it
    }
}
