/*
 * Loads the survey as soon as the view model is built, then publishes its title and one row view
 * model per answer, and turns a row click into either sending that answer or closing. Skipping
 * goes through the interactor and ends in close, while a sent answer ends in closeAndThank.
 * Failures from loading, sending or skipping all go to handleError.
 */
package ru.renrevia.screen.survey.presentation.viewmodel

import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import io.reactivex.rxkotlin.plusAssign
import kotlin.Unit
import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.emit
import ru.renrevia.screen.survey.domain.SurveyInteractor
import ru.renrevia.screen.survey.domain.entity.SurveyInfo
import ru.renrevia.utils.analytics.Analytics
import ru.renrevia.utils.analytics.Event
import ru.renrevia.utils.extensions.applyCompletableSchedulers
import ru.renrevia.utils.extensions.applySingleSchedulers

class SurveyViewModel(private val surveyInteractor: SurveyInteractor): BaseViewModel() {
    val title = MutableLiveData<String>()
    val items = MutableLiveData<List<BaseViewModel>>()

    val close = SingleLiveEvent<Unit>()
    val closeAndThank = SingleLiveEvent<Unit>()

    /** The message of a failed load or send, shown in the sheet. */
    val errorEvent = SingleLiveEvent<String>()

    init {
        // The load starts in init, so title and items fill in without any call from the view.
        disposable += surveyInteractor.getSurveyInfo().applySingleSchedulers().subscribe(::onSurveyLoaded, ::handleError)
    }

    private fun onSurveyLoaded(surveyInfo: SurveyInfo) {
        // Title and text are joined by one line break, e.g. title "Thanks" and text "Rate us" give
        // "Thanks\nRate us".
        title.value = "${surveyInfo.title}\n${surveyInfo.text}"
        items.value = surveyInfo.answerList.map { item ->
            AnswerItemViewModel(item).apply { click.observe(this@SurveyViewModel, Observer {
                // An answer without a value closes the survey right away
                item.value?.let { value ->
                    Analytics.logEvent(Event.SURVEY_ANSWER, bundleOf("value" to item.value))
                    surveyInteractor.sendAnswer(value).applyCompletableSchedulers()
                        .doOnError { this@SurveyViewModel.handleError(it) }
                        .doOnComplete { closeAndThank.emit() }
                        .subscribe({}, {})
                } ?: closeAndThank.emit()
            })
        } }
    }

    /**
     * Uses postValue, so it can be called from any thread, and sets the error flag before the
     * message.
     */
    override fun handleError(throwable: Throwable) {
        super.handleError(throwable)
        isError.postValue(true)
        errorEvent.postValue(throwable.message)
    }

    /** The sheet's close button skips the survey. */
    fun requestClose() = onSkip()

    fun onSkip() {
        Analytics.logEvent(Event.SURVEY_SKIP, null)
        // close fires only once the skip completes; a failed skip leaves the sheet open.
        surveyInteractor.skipSurvey().applyCompletableSchedulers().doOnComplete { close.emit() }.subscribe({}, ::handleError)
    }
}
