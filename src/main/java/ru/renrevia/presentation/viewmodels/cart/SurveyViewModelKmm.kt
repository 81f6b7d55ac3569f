/*
 * Loads a survey from the repository, turns it into a title string and clickable answer rows, and
 * posts the answer the user picks. Results go out through several flows: a combined view state,
 * separate title and answers states, a submit signal and one-shot sheet actions. Answer rows exist
 * only after onInit succeeds, and each row carries onAnswerItemClick as its callback. A submit job
 * that is still running makes further clicks do nothing.
 */
package ru.renrevia.presentation.viewmodels.cart

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import org.kodein.di.instance
import ru.renrevia.base.BaseViewModel
import ru.renrevia.di.Inject
import ru.renrevia.domain.cart.models.SurveyAnswerModel
import ru.renrevia.domain.cart.models.SurveyModel
import ru.renrevia.domain.cart.viewtype.SurveyAnswerViewType
import ru.renrevia.domain.cart.ISurveyRepository
import ru.renrevia.domain.cart.survey.SurveyScreenEvent
import ru.renrevia.domain.survey.models.SurveyScreenAction
import ru.renrevia.domain.survey.models.SurveyScreenViewState
import ru.renrevia.ktor.toResponseError
import ru.renrevia.utils.managers.resourses.MRString

abstract class SurveyViewModelKmm: BaseViewModel() {
    /**
     * Both dependencies are resolved from the DI container when the view model is constructed.
     */
    private val repository: ISurveyRepository = Inject.directDI.instance()
    private val resources: MRString = Inject.directDI.instance()

    private var submitJob : Job? = null

    private val viewState = MutableStateFlow(SurveyScreenViewState())
    val viewStateFlow: StateFlow<SurveyScreenViewState> = viewState.asStateFlow()

    /**
     * The one-slot buffer lets the non-suspending tryEmit succeed while a collector is busy; an
     * action emitted with the buffer full is dropped.
     */
    private val actionEvents = MutableSharedFlow<SurveyScreenAction>(extraBufferCapacity = 1)
    val actionEventsFlow: SharedFlow<SurveyScreenAction> = actionEvents.asSharedFlow()

    val titleState = MutableStateFlow("")
    val titleFlow = titleState.asStateFlow()

    val answersState = MutableStateFlow<List<SurveyAnswerViewType>>(listOf())
    val answersFlow = answersState.asStateFlow()

    /**
     * With no buffer, emit here suspends until every current subscriber has received the value.
     */
    val submitEvents = MutableSharedFlow<Boolean>()
    val submitEventsFlow = submitEvents.asSharedFlow()

    final override fun onInit() {
        launchViewModelScope {
            val res = repository.getSurvey()
            // On failure nothing is updated, so all flows keep their initial values.
            if(res.isSuccess){
                val m = res.getOrThrow()

                // Null fields of the response fall back to empty strings, and a null answer list
                // falls back to an empty list.
                var result = SurveyModel(
                    m?.id ?: "",
                    m?.title ?: "",
                    m?.text ?: "",
                    m?.type ?: "",
                    m?.answerList?.map { SurveyAnswerModel(it.text ?: "", it.value ?: "") } ?: listOf()
                )
                val mtv = resources.surveyTitle(result.title, result.text)
                val uiList = result.answerList.map { SurveyAnswerViewType(it, ::onAnswerItemClick) }
                // copy is called with positional arguments, so they must match the order of
                // SurveyScreenViewState's constructor parameters.
                viewState.value = viewState.value.copy(mtv, uiList, false)
                answersState.value = uiList
                titleState.value = mtv
            }
        }
    }

    private fun onAnswerItemClick(answer: SurveyAnswerModel){
        // Ignore clicks while a previous answer is still being sent
        if(submitJob?.isActive == true) return
        // The job is kept so the check above can see whether a submission is still in flight.
        submitJob = launchViewModelScope {
            val res = repository.postSurveyAnswer(answer.value)
            if(res.isSuccess){
                // This emit may suspend, so the thank-you close action is sent only after
                // submitEvents subscribers have taken the value.
                submitEvents.emit(true)
                actionEvents.tryEmit(SurveyScreenAction.CloseDialogWithThank)
            } else {
                // If the failure does not map to a response error, no message is shown and the
                // sheet stays open.
                res.exceptionOrNull()?.toResponseError()?.let{
                    showError.postValue(it.alertError?.message ?: "")
                    actionEvents.tryEmit(SurveyScreenAction.CloseDialog)
                }
            }
        }
    }

    /** The sheet's one-shot actions under the name the cart's survey sheet reads. */
    val viewAction: SharedFlow<SurveyScreenAction> get() = actionEventsFlow

    /**
     * The cart's survey sheet events: Cancel closes the sheet; no analytics event of this sheet
     * exists in EVENT_TYPE, so SendAnalytic sends nothing.
     */
    fun obtainEvent(event: SurveyScreenEvent) {
        when (event) {
            SurveyScreenEvent.Cancel -> actionEvents.tryEmit(SurveyScreenAction.CloseDialog)
            SurveyScreenEvent.SendAnalytic -> Unit
        }
    }
}
