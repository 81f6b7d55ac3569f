/*
 * Loads one questionnaire, lets the user pick options and type text answers, and submits them. The
 * init coroutine fetches the questionnaire whose id comes from the navigation route and fills the
 * view state. handleEvent rewrites option selections inside the state's question list, while typed
 * text is kept apart in the answers map keyed by question id. Both sources feed hasAnswers, which
 * enables the send button. SaveAnswers merges both into one request; on success it posts a thanks
 * event on the global bus and navigates back.
 */
package ru.renrevia.presentation.viewmodels.surveys

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import kotlinx.coroutines.launch
import org.kodein.di.instance
import ru.renrevia.data.survey.models.KtorQuestionnaireAnswer
import ru.renrevia.data.survey.models.KtorQuestionnaireAnswerParams
import ru.renrevia.di.Inject
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.domain.survey.ISurveyRepository
import ru.renrevia.domain.survey.models.MultiOptionsQuestion
import ru.renrevia.domain.survey.models.Question
import ru.renrevia.domain.survey.models.QuestionnaireScreenAction
import ru.renrevia.domain.survey.models.QuestionnaireScreenEvent
import ru.renrevia.domain.survey.models.QuestionnaireScreenViewState
import ru.renrevia.domain.survey.models.SingleOptionQuestion
import ru.renrevia.domain.survey.models.TextFieldQuestion
import ru.renrevia.domain.survey.models.toDomain
import ru.renrevia.utils.events.EventBus
import ru.renrevia.utils.events.GlobalEvent
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

class QuestionnaireViewModel(
    savedStateHandle: SavedStateHandle
) : BaseSharedViewModel<QuestionnaireScreenViewState, QuestionnaireScreenAction, QuestionnaireScreenEvent>(QuestionnaireScreenViewState()) {

    private val repository: ISurveyRepository = Inject.di.instance()

    private val questionnaireRoute = savedStateHandle.toRoute<Route.Questionnaire>()

    /**
     * Text answers keyed by question id; they never enter the view state, so SaveAnswers and
     * hasAnswers read them from here.
     */
    private val answers: MutableMap<String, String> = mutableMapOf()

    init {
        viewModelScope.launch {
            repository.getQuestionnaireById(questionnaireRoute.questionnaireId)
                .onSuccess {
                    // A null question list becomes an empty list.
                    setState {
                        copy(
                            isLoading = false,
                            questions = it.questions?.map { it.toDomain() } ?: emptyList()
                        )
                    }
                }.onFailure {
                    // On failure only loading stops; the question list keeps whatever the initial
                    // state held.
                    setState { copy(isLoading = false) }
                }
        }

    }

    fun handleEvent(viewEvent: QuestionnaireScreenEvent) {
        when (viewEvent) {
            is QuestionnaireScreenEvent.SelectMultiOptions -> {
                viewModelScope.launch {
                    // The list is read inside the coroutine, so it reflects the state at the
                    // moment the coroutine runs.
                    var questions = state.value.questions
                    val option = viewEvent.option
                    questions = questions.map { question ->
                            if(question is MultiOptionsQuestion && question.id == option.questionId) {
                                question.copy(
                                    options = question.options.map {
                                        if(it.id == option.id) {
                                            // Toggles only the tapped option, so a second tap on
                                            // the same option deselects it and several options can
                                            // be selected at once.
                                            it.copy(isSelect = !it.isSelect)
                                        } else {
                                            it
                                        }
                                    }
                                )
                            }
                            else {
                                question
                            }
                    }
                    // The button flag is recomputed from the new list, so deselecting the last
                    // option can disable it again.
                    setState { copy(questions = questions, isSendButtonEnabled = hasAnswers(questions)) }
                }

            }

            is QuestionnaireScreenEvent.SelectSingleOptions -> {
                viewModelScope.launch {
                    var questions = state.value.questions
                    val option = viewEvent.option
                    questions = questions.map { question ->
                        if(question is SingleOptionQuestion && question.id == option.questionId) {
                            question.copy(
                                options = question.options.map {
                                    // Exactly one option ends up selected: tapping option 3 while
                                    // option 2 is selected leaves only 3 true. Tapping the already
                                    // selected option keeps it selected, so a single choice cannot
                                    // be cleared.
                                    it.copy(isSelect = it.id == option.id)
                                }
                            )
                        }
                        else {
                            question
                        }
                    }
                    setState { copy(questions = questions, isSendButtonEnabled = hasAnswers(questions)) }
                }
            }

            is QuestionnaireScreenEvent.OnTextChanged -> {
                // An entry stays even when the text is cleared to "", and hasAnswers then counts
                // it as no answer.
                answers[viewEvent.questionId] = viewEvent.text
                setState { copy(isSendButtonEnabled = hasAnswers(questions)) }
            }

            // Leaves the screen without saving; selections and typed text are not kept by this
            // class.
            QuestionnaireScreenEvent.CloseDialog -> CommonNavigator.navigateBack()
            QuestionnaireScreenEvent.SaveAnswers -> {
                viewModelScope.launch {
                    // On success the screen closes, so the flag is reset only on failure.
                    setState { copy(isSendButtonLoading = true) }
                    val questions = state.value.questions

                    // Answers are grouped by type, with single choice first, then multiple choice,
                    // then text, rather than in question order. Options are sent by their text,
                    // not their id, and an unanswered choice question still sends an empty options
                    // list.
                    val questionnaireAnswers =
                        questions.filterIsInstance<SingleOptionQuestion>().map { question ->
                            KtorQuestionnaireAnswer(
                                questionId = question.id,
                                options = question.options.filter { it.isSelect }.map { it.text }
                            )
                        } + questions.filterIsInstance<MultiOptionsQuestion>().map { question ->
                            KtorQuestionnaireAnswer(
                                questionId = question.id,
                                options = question.options.filter { it.isSelect }.map { it.text }
                            )
                        } + questions.filterIsInstance<TextFieldQuestion>().map { question ->
                            KtorQuestionnaireAnswer(
                                questionId = question.id,
                                text = answers[question.id]
                            )
                        }

                    val result = repository.saveAnswers(
                        KtorQuestionnaireAnswerParams(
                            questionnaireId = questionnaireRoute.questionnaireId,
                            answers = questionnaireAnswers
                        )
                    )
                    // Only the failure branch resets the loading flag and stops, so the user can
                    // press send again.
                    if (result.isFailure) {
                        setState { copy(isSendButtonLoading = false) }
                        return@launch
                    }
                    // Runs after sendAnswers succeeds, and the screen then closes.
                    EventBus.send(GlobalEvent.ShowQuestionnaireThanks())
                    CommonNavigator.navigateBack()
                }
            }
        }
    }

    /**
     * The send button is enabled if any selection or any non-empty text exists. For example, one
     * checked option anywhere is enough, and so is a single typed character even when no option is
     * checked. Every entry in answers is checked, whatever question it belongs to.
     */
    private fun hasAnswers(questions: List<Question>): Boolean {
        return questions.filterIsInstance<MultiOptionsQuestion>().any { it.options.any { it.isSelect } }
                || questions.filterIsInstance<SingleOptionQuestion>().any { it.options.any { it.isSelect } }
                || answers.any { it.value.isNotEmpty() }
    }
}
