/*
 * Drives a first-order survey dialog. The survey is fetched as soon as the view model is created,
 * and isLoading stays true until either outcome arrives. Clicking an answer posts its value, then
 * replaces the screen with the success route on success or navigates back on failure. Closing
 * posts a rejection before navigating back. Every action runs as a coroutine in viewModelScope.
 */
package ru.renrevia.presentation.viewmodels.surveys

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import org.kodein.di.instance
import ru.renrevia.di.Inject
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.domain.survey.firstorder.FirstOrderSurveyAnswerModel
import ru.renrevia.domain.survey.firstorder.FirstOrderSurveyScreenAction
import ru.renrevia.domain.survey.firstorder.FirstOrderSurveyScreenEvent
import ru.renrevia.domain.survey.firstorder.FirstOrderSurveyViewState
import ru.renrevia.feature.surveys.domain.repository.ISurveyRepository
import ru.renrevia.ktor.logResult
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

class FirstOrderSurveyViewModel : BaseSharedViewModel<FirstOrderSurveyViewState, FirstOrderSurveyScreenAction, FirstOrderSurveyScreenEvent>(
    initialState = FirstOrderSurveyViewState(isLoading = true)
) {
    /**
     * Taken from the DI container at construction and shared by the initial fetch and both click
     * actions.
     */
    private val repository: ISurveyRepository = Inject.di.instance()

    init {
        viewModelScope.launch {
            // On success, title and text are copied as given. A null answerList yields an empty
            // list.
            repository.getSurvey().logResult().onSuccess {
                updateState(
                    state.value.copy(
                        isLoading = false,
                        title = it.title,
                        text = it.text,
                        answersList = it.answerList?.map {
                            // Null text or value becomes an empty string. For example, text "Yes"
                            // with a null value maps to text "Yes" and value "".
                            FirstOrderSurveyAnswerModel(
                                text = it.text.orEmpty(),
                                value = it.value.orEmpty()
                            )
                        } ?: listOf()
                    )
                )
            }.onFailure {
                // Any failure, with or without an HTTP error, clears isLoading.
                updateState(
                    state.value.copy(isLoading = false)
                )
            }
        }
    }

    fun handleViewEvent(viewEvent: FirstOrderSurveyScreenEvent) {
        when(viewEvent) {
            FirstOrderSurveyScreenEvent.CloseDialog -> viewModelScope.launch {
                // Navigation follows this call in the same coroutine, and the call's result is not
                // checked.
                repository.postSurveyReject()
                CommonNavigator.navigateBack()
            }

            is FirstOrderSurveyScreenEvent.OnAnswerClick -> {
                viewModelScope.launch {
                    // This flag is set before the post and never reset here, because both outcomes
                    // leave the screen.
                    updateState(
                        state.value.copy(isSelectAnswerLoading = true)
                    )
                    // The answer's value, not its text, is what gets posted.
                    repository.postSurveyAnswer(viewEvent.model.value).onSuccess {
                        CommonNavigator.replace(Route.SurveySuccess)
                    }.onFailure {
                        CommonNavigator.navigateBack()
                    }
                }
            }
        }
    }
}
