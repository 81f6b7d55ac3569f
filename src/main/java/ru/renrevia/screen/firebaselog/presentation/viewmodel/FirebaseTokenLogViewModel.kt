/*
 * Shows a request log as LiveData, reloading it from the interactor once at start and again each
 * time the registration-token stream emits. Sharing sends the current log through a one-shot
 * event, back navigation is a one-shot event too, and a long click on the title or clearLog asks
 * the interactor to clear the token.
 */
package ru.renrevia.screen.firebaselog.presentation.viewmodel

import androidx.lifecycle.MutableLiveData

import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.call
import ru.renrevia.screen.firebaselog.domain.FirebaseTokenLogInteractor
import ru.renrevia.utils.extensions.applySchedulers

import io.reactivex.rxkotlin.plusAssign

class FirebaseTokenLogViewModel(
    private val interactor: FirebaseTokenLogInteractor
) : BaseViewModel() {

    private val backEvent = SingleLiveEvent<Unit>()
    private val requestLog = MutableLiveData<String>()
    private val openShare = SingleLiveEvent<String>()

    init {
        // refresh the shown log once at start and on every token registration change
        disposable += interactor.observeRegistrationToken()
            .startWith(Unit)
            .applySchedulers()
            .subscribe(this::postLog)
    }

    private fun postLog(unit: Unit) {
        // postValue hands the value to the main thread whichever thread the subscriber runs on.
        requestLog.postValue(interactor.getRequestLog())
    }

    fun getBackEvent(): SingleLiveEvent<Unit> {
        return backEvent
    }

    fun getOpenShare(): SingleLiveEvent<String> {
        return openShare
    }

    fun getRequestLog(): MutableLiveData<String> {
        return requestLog
    }

    fun clearLog() {
        interactor.clearToken()
    }

    fun shareLog() {
        println("!!! ${interactor.getRequestLog()}")
        openShare.postValue(interactor.getRequestLog())
    }

    fun consumeBackEvent() {
        backEvent.call()
    }

    fun onLogTitleLongClick() {
        clearLog()
    }
}
