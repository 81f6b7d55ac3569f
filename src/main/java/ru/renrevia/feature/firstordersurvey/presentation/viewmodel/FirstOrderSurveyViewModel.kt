/*
 * Loads a first-order survey when created, publishes its title, text and answers as view state,
 * then handles the dialog's screen events. Closing, dismissing or picking an answer each leaves
 * the screen through the navigator and posts a rejection or the chosen answer in a coroutine
 * detached from cancellation. The shared isClosing flag makes a dismiss that follows an explicit
 * close or answer post nothing.
 */
package ru.renrevia.feature.firstordersurvey.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.firstordersurvey.domain.model.FirstOrderSurveyAnswerModel
import ru.renrevia.feature.firstordersurvey.domain.model.FirstOrderSurveyScreenAction
import ru.renrevia.feature.firstordersurvey.domain.model.FirstOrderSurveyScreenEvent
import ru.renrevia.feature.firstordersurvey.domain.model.FirstOrderSurveyViewState
import ru.renrevia.feature.surveys.domain.repository.ISurveyRepository
import ru.renrevia.ktor.showErrorBanner
import ru.renrevia.utils.events.EventBus
import ru.renrevia.utils.events.GlobalEvent
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

class FirstOrderSurveyViewModel(private val surveyRepository: ISurveyRepository) :
    BaseSharedViewModel<FirstOrderSurveyViewState, FirstOrderSurveyScreenAction, FirstOrderSurveyScreenEvent>(
        FirstOrderSurveyViewState()
    ) {

    // Set once the dialog is closed by an explicit action, so a later dismiss does not reject the survey again
    private var isClosing: Boolean = false

    /**
     * The request starts as soon as the view model is built, so the initial default state is shown
     * until it completes.
     */
    init {
        viewModelScope.launch {
            val result = surveyRepository.getSurvey()
            showErrorBanner(result)
            // A whole new state is built, so a null answer list becomes empty and a null answer
            // text or value becomes an empty string.
            result.onSuccess { response ->
                state.value = FirstOrderSurveyViewState(
                    isLoading = false,
                    title = response.title,
                    text = response.text,
                    answersList = response.answerList?.map { answer ->
                        FirstOrderSurveyAnswerModel(answer.text ?: "", answer.value ?: "")
                    } ?: emptyList()
                )
            }.onFailure {
                // Loading stops, and any earlier title, text and answers are kept.
                state.value = state.value.run {
                    FirstOrderSurveyViewState(
                        isLoading = false,
                        title = title,
                        text = text,
                        answersList = answersList
                    )
                }
            }
        }
    }

    override fun onEvent(event: FirstOrderSurveyScreenEvent) {
        when (event) {
            FirstOrderSurveyScreenEvent.CloseDialog -> {
                isClosing = true
                // NonCancellable lets the rejection request finish even if leaving the screen
                // cancels viewModelScope.
                viewModelScope.launch(NonCancellable) {
                    surveyRepository.postSurveyReject()
                }
                CommonNavigator.navigateBack()
            }
            FirstOrderSurveyScreenEvent.OnDismiss -> {
                // A lone dismiss rejects the survey and navigates back once, while a dismiss after
                // CloseDialog or an answer does nothing.
                if (!isClosing) {
                    viewModelScope.launch(NonCancellable) {
                        surveyRepository.postSurveyReject()
                    }
                    CommonNavigator.navigateBack()
                }
            }
            is FirstOrderSurveyScreenEvent.OnAnswerClick -> {
                val answer = event.answer
                // Set before navigating back so a following OnDismiss does not also post a
                // rejection.
                isClosing = true
                viewModelScope.launch(NonCancellable) {
                    val result = surveyRepository.postSurveyAnswer(answer.value)
                    // The thanks event is sent only when the answer is saved, and a failed post
                    // shows nothing here.
                    if (result.isSuccess) {
                        EventBus.send(GlobalEvent.ShowQuestionnaireThanks())
                    }
                }
                CommonNavigator.navigateBack()
            }
        }
    }
}
