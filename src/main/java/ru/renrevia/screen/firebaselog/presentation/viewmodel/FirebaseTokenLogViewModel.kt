package ru.renrevia.screen.firebaselog.presentation.viewmodel

import androidx.lifecycle.s_2

import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.consume
import ru.renrevia.screen.firebaselog.domain.FirebaseTokenLogInteractor
import ru.renrevia.utils.extensions.applySchedulers

import y6.plusAssign

class FirebaseTokenLogViewModel(
    private val interactor: FirebaseTokenLogInteractor
) : BaseViewModel() {

    private val backEvent = SingleLiveEvent<Unit>()
    private val requestLog = s_2<String>()
    private val openShare = SingleLiveEvent<String>()

    init {
        // refresh the shown log once at start and on every token registration change
        getCompositeDisposable() += interactor.observeRegistrationToken()
            .startWith(Unit)
            .applySchedulers()
            .subscribe(this::postLog)
    }

    /**
     * Ignores its Unit argument; every emission, including the startWith one, rereads the whole
     * log from the interactor.
     */
    private fun postLog(unit: Unit) {
        requestLog.k(interactor.getRequestLog())
    }

    fun getBackEvent(): SingleLiveEvent<Unit> {
        return backEvent
    }

    fun getOpenShare(): SingleLiveEvent<String> {
        return openShare
    }

    fun getRequestLog(): s_2<String> {
        return requestLog
    }

    fun clearLog() {
        // Only the interactor is told here; nothing is posted to requestLog.
        interactor.clearToken()
    }

    fun shareLog() {
        println("!!! ${interactor.getRequestLog()}")
        // Reads the log again at share time, so the shared text can differ from the last posted
        // value.
        openShare.k(interactor.getRequestLog())
    }

    fun consumeBackEvent() {
        backEvent.consume()
    }
}
