/*
 * Shows a questionnaire prompt only after eight seconds with no newer check. Each call cancels the
 * pending job, waits, fetches the active questionnaire and queues a preview dialog with the
 * orchestrator. An id counts as shown only once that dialog's onShow runs, and later checks for it
 * then return early.
 */
package ru.renrevia.utils.services

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.surveys.domain.usecase.GetActiveQuestionnaire
import kotlin.time.Duration.Companion.seconds

class QuestionnaireCheckService(
    private val questionnaireUseCase: GetActiveQuestionnaire,
    private val dialogOrchestrator: IDialogOrchestrationService
) : IQuestionnaireCheckService {

    /**
     * Holds only the latest launched check, so cancelling it restarts the wait.
     */
    private var job: Job? = null
    /**
     * Stores the requested ids, not the ids the use case returns.
     */
    private val shownQuestionnaireIds = mutableSetOf<String>()

    override fun checkQuestionnaire(questionnaireId: String, scope: CoroutineScope) {
        // Сбрасываем таймер при новом действии
        job?.cancel()

        // The cancel above runs first, so checking an already shown id still drops a pending check
        // for another id.
        if (shownQuestionnaireIds.contains(questionnaireId)) return

        job = scope.launch {
            // Ждем 8 секунд
            delay(8.seconds)

            // Ошибка или пустой ответ — опрос не показываем
            val result = questionnaireUseCase(questionnaireId).getOrNull() ?: return@launch
            // A result without an id is skipped and shows nothing.
            val activeId = result.id ?: return@launch

            // Ставим в очередь диалогов
            dialogOrchestrator.showDialogAndAwait(
                priority = DialogPriority.QUESTIONNAIRE,
                canShow = { true },
                onShow = {
                    CommonNavigator.navigate(
                        Route.QuestionnairePreview(
                            questionnaireId = activeId,
                            question = result.question.orEmpty()
                        ),
                        false
                    )
                    shownQuestionnaireIds.add(questionnaireId)
                }
            )
        }
    }

    override fun stop() {
        job?.cancel()
    }

    companion object
}
