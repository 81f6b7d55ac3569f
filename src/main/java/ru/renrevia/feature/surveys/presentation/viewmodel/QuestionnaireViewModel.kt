/*
 * Loads one questionnaire, keyed by the id carried in the route, as soon as the view model is
 * created. It converts each transport question into a domain question whose options start
 * unselected. Option choices live in the screen state, while typed text lives in a private map
 * outside it. The send button stays enabled while at least one choice or non-empty text exists. On
 * save, all answers are packed into a single request, and only a successful result triggers the
 * thanks event and back navigation.
 */
package ru.renrevia.feature.surveys.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.surveys.data.model.KtorMultiOptionsQuestion
import ru.renrevia.feature.surveys.data.model.KtorQuestionnaireAnswer
import ru.renrevia.feature.surveys.data.model.KtorQuestionnaireAnswerParams
import ru.renrevia.feature.surveys.data.model.KtorSingleOptionQuestion
import ru.renrevia.feature.surveys.data.model.KtorTextFieldQuestion
import ru.renrevia.feature.surveys.domain.model.MultiOptionsQuestion
import ru.renrevia.feature.surveys.domain.model.Options
import ru.renrevia.feature.surveys.domain.model.Question
import ru.renrevia.feature.surveys.domain.model.QuestionnaireScreenAction
import ru.renrevia.feature.surveys.domain.model.QuestionnaireScreenEvent
import ru.renrevia.feature.surveys.domain.model.QuestionnaireScreenViewState
import ru.renrevia.feature.surveys.domain.model.SingleOptionQuestion
import ru.renrevia.feature.surveys.domain.model.TextFieldQuestion
import ru.renrevia.feature.surveys.domain.repository.ISurveyRepository
import ru.renrevia.utils.events.EventBus
import ru.renrevia.utils.events.GlobalEvent
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

/**
 * The initial state shows a loader with no questions and a disabled, idle send button until the
 * load in init finishes.
 */
internal class QuestionnaireViewModel(
    private val route: Route.Questionnaire,
    private val surveyRepository: ISurveyRepository
) : BaseSharedViewModel<
        QuestionnaireScreenViewState,
        QuestionnaireScreenAction,
        QuestionnaireScreenEvent>(
    initialState = QuestionnaireScreenViewState(
        isLoading = true,
        isSendButtonLoading = false,
        isSendButtonEnabled = false,
        questions = listOf()
    )
) {

    /**
     * Holds the latest text typed for each text question, keyed by question id, so a new value for
     * the same id replaces the old one. Writing here never emits a state change by itself, which
     * is why OnTextChanged recomputes the send button afterwards.
     */
    private val answers: MutableMap<String, String> = mutableMapOf()

    init {
        viewModelScope.launch {
            // The request starts once at construction and is not repeated, so a failed load needs
            // a new instance to try again.
            surveyRepository.getQuestionnaireById(
                questionnaireId = route.questionnaireId
            ).onSuccess { data ->
                state.update {
                    // A null question list becomes an empty list, and null id, text or strongOrder
                    // become "" or false. Option ids are list positions, so they repeat across
                    // questions. Each option therefore also carries its question's id, which the
                    // select handlers match first. For example, options ["Yes", "No"] become ids 0
                    // and 1, both unselected.
                    it.copy(
                        isLoading = false,
                        questions = data.questions?.map { question ->
                            when (question) {
                                is KtorSingleOptionQuestion -> SingleOptionQuestion(
                                    id = question.id.orEmpty(),
                                    text = question.text.orEmpty(),
                                    options = question.options.orEmpty().mapIndexed { index, option ->
                                        Options(
                                            id = index,
                                            questionId = question.id.orEmpty(),
                                            text = option,
                                            isSelect = false
                                        )
                                    },
                                    strongOrder = question.strongOrder ?: false
                                )

                                is KtorMultiOptionsQuestion -> MultiOptionsQuestion(
                                    id = question.id.orEmpty(),
                                    text = question.text.orEmpty(),
                                    options = question.options.orEmpty().mapIndexed { index, option ->
                                        Options(
                                            id = index,
                                            questionId = question.id.orEmpty(),
                                            text = option,
                                            isSelect = false
                                        )
                                    },
                                    strongOrder = question.strongOrder ?: false
                                )

                                is KtorTextFieldQuestion -> TextFieldQuestion(
                                    id = question.id.orEmpty(),
                                    text = question.text.orEmpty(),
                                    strongOrder = question.strongOrder ?: false
                                )
                            }
                        } ?: listOf()
                    )
                }
            }.onFailure {
                // Only the loader is cleared here, and questions stay empty, so the screen is left
                // with nothing to answer.
                state.update {
                    it.copy(isLoading = false)
                }
            }
        }
    }

    /**
     * Returns true when any choice question has a selected option or any stored text is non-empty.
     * The option checks use the list passed in, but the text check reads the answers map. For
     * example, no selected options plus answers {"q3": ""} gives false.
     */
    private fun hasSelection(questions: List<Question>): Boolean {
        val multiSelect = questions
            .filterIsInstance<MultiOptionsQuestion>()
            .any { it.options.any { option -> option.isSelect } }
        val singleSelect = questions
            .filterIsInstance<SingleOptionQuestion>()
            .any { it.options.any { option -> option.isSelect } }
        val textInput = answers.values.any {
            it.isNotEmpty()
        }
        return multiSelect || singleSelect || textInput
    }

    /**
     * Choice changes go through state.update so each toggle works on the latest question list.
     */
    override fun onEvent(event: QuestionnaireScreenEvent) {
        when (event) {
            QuestionnaireScreenEvent.SaveAnswers -> {
                viewModelScope.launch {
                    state.update {
                        // The loading flag is set before the request so the button shows progress
                        // while saveAnswers suspends.
                        it.copy(isSendButtonLoading = true)
                    }

                    // The answer list is grouped by type: single-choice first, then multi-choice,
                    // then text, rather than following the screen order. Every choice question
                    // yields an entry, with an empty options list when nothing is picked. Every
                    // text question yields one too, with null text if nothing was typed. Options
                    // are sent by their text, not their index.
                    val result = surveyRepository.saveAnswers(
                        body = KtorQuestionnaireAnswerParams(
                            questionnaireId = route.questionnaireId,
                            answers = state.value.questions.filterIsInstance<SingleOptionQuestion>()
                                .map { question ->
                                    KtorQuestionnaireAnswer(
                                        questionId = question.id,
                                        options = question.options.filter { option ->
                                            option.isSelect
                                        }.map { option ->
                                            option.text
                                        }
                                    )
                                }.plus(
                                    elements = state.value.questions.filterIsInstance<MultiOptionsQuestion>()
                                        .map { question ->
                                            KtorQuestionnaireAnswer(
                                                questionId = question.id,
                                                options = question.options.filter { option ->
                                                    option.isSelect
                                                }.map { option ->
                                                    option.text
                                                }
                                            )
                                        }
                                ).plus(
                                    elements = state.value.questions.filterIsInstance<TextFieldQuestion>()
                                        .map { question ->
                                            KtorQuestionnaireAnswer(
                                                questionId = question.id,
                                                text = answers[question.id]
                                            )
                                        }
                                )
                        )
                    )
                    // Runs once saveAnswers returns. On failure the send button stops loading and
                    // the screen stays; the thanks event and back navigation follow only success.
                    if (result.isFailure) {
                        state.update {
                            it.copy(isSendButtonLoading = false)
                        }
                        return@launch
                    }
                    // The thanks event is sent before leaving, so it is fired while the
                    // questionnaire screen is still the current destination.
                    EventBus.send(GlobalEvent.ShowQuestionnaireThanks())
                    CommonNavigator.navigateBack()
                }
            }

            is QuestionnaireScreenEvent.SelectMultiOptions -> {
                // Only the option whose id matches, inside the question whose id matches, flips
                // its flag; everything else is returned unchanged. Tapping a selected option again
                // deselects it.
                viewModelScope.launch {
                    state.update { state ->

                        val updatedQuestions = state.questions.map { question ->
                            (question as? MultiOptionsQuestion)?.let { multi ->
                                if (multi.id != event.option.questionId) return@let multi
                                // Matching both ids matters because option ids are positions.
                                // Option 0 of question A must not toggle option 0 of question B.
                                multi.copy(
                                    options = multi.options.map { option ->
                                        if (option.id != event.option.id) return@map option
                                        option.copy(
                                            isSelect = !option.isSelect
                                        )
                                    }
                                )
                            } ?: question
                        }

                        // The send button is derived from the updated list, so deselecting the
                        // last choice disables it in the same update.
                        state.copy(
                            questions = updatedQuestions,
                            isSendButtonEnabled = hasSelection(updatedQuestions)
                        )
                    }
                }
            }

            is QuestionnaireScreenEvent.SelectSingleOptions -> {
                // In the matching question every option is rewritten, so the tapped one becomes
                // selected and all its siblings are cleared. Tapping the selected option again
                // keeps it selected, so there is no deselect here.
                viewModelScope.launch {
                    state.update { state ->

                        val updatedQuestions = state.questions.map { question ->
                            (question as? SingleOptionQuestion)?.let { single ->
                                if (single.id != event.option.questionId) return@let single
                                single.copy(
                                    options = single.options.map { option ->
                                        option.copy(
                                            isSelect = option.id == event.option.id
                                        )
                                    }
                                )
                            } ?: question
                        }

                        // Recomputed from the new list, the same way as for multi-choice.
                        state.copy(
                            questions = updatedQuestions,
                            isSendButtonEnabled = hasSelection(updatedQuestions)
                        )
                    }
                }
            }

            is QuestionnaireScreenEvent.OnTextChanged -> {

                // The map is written first because hasSelection reads it when the button state is
                // derived below.
                answers[event.questionId] = event.text

                // Typing never changes the question list, so only the enabled flag is recomputed
                // from the current questions plus the updated text map.
                state.update {
                    it.copy(
                        isSendButtonEnabled = hasSelection(
                            questions = state.value.questions
                        )
                    )
                }

            }

            // Leaves without calling saveAnswers, so nothing selected or typed is sent.
            QuestionnaireScreenEvent.CloseDialog -> {
                CommonNavigator.navigateBack()
            }
        }
    }
}
