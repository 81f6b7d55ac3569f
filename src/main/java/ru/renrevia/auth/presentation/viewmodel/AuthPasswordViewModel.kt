/*
 * Runs a phone-and-password sign-in screen. It asks the interactor to send a password to the phone
 * and then shows a resend countdown. Sign-in saves the token, loads orders, preferences and
 * profile together, registers the push token, and then opens city selection or the main screen.
 * State reaches the view through LiveData and one-shot events. Rx subscriptions are added to the
 * base class's disposable, and the shared Timer is cancelled in onCleared.
 */
package ru.renrevia.auth.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import io.reactivex.Single
import io.reactivex.functions.Function3
import io.reactivex.rxkotlin.plusAssign

import java.util.Timer
import java.util.TimerTask

import io.appmetrica.analytics.AppMetrica

import ru.renrevia.auth.domain.AuthInteractor
import ru.renrevia.auth.data.model.AuthAuthResponse
import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.call
import ru.renrevia.base.data.ISharedPreferenceManager
import ru.renrevia.fcm.FcmUtils
import ru.renrevia.screen.orderlist.domain.OrderListInteractor
import ru.renrevia.screen.profile.domain.ProfInteractor
import ru.renrevia.screen.profile.domain.model.Prof
import ru.renrevia.utils.analytics.Analytics
import ru.renrevia.utils.analytics.Event
import ru.renrevia.utils.extensions.applySingleSchedulers

class AuthPasswordViewModel(
    private val interactor: AuthInteractor,
    private val profInteractor: ProfInteractor,
    private val manager: ISharedPreferenceManager,
    private val orderListInteractor: OrderListInteractor
) : BaseViewModel() {

    companion object {
        /**
         * Index of the first page of the order list.
         */
        const val INTI_PAGE_NUMBER = 0
        const val AUTH_ERROR_LOCKED_LOGIN = 2
    }

    val backEvent = SingleLiveEvent<Unit>()
    val goToCitySelection = SingleLiveEvent<Unit>()
    val openMain = SingleLiveEvent<Unit>()
    val isDigitsOnly = MutableLiveData<Boolean>().apply { value = true }
    val isProgress = MutableLiveData<Boolean>().apply { value = false }
    val credentialsErrorAlert = SingleLiveEvent<Int>()

    val title = MutableLiveData<String>().apply { value = "" }
    /**
     * One Timer serves every countdown, and each startTimer call adds a task to it. onCleared
     * cancels it, which stops all of its tasks.
     */
    private val timer = Timer()
    /**
     * Countdown length in seconds, used when the send response gives no delay.
     */
    private val smsResendSecondsInterval = 120
    private val smsTimerUpdateMillsInterval = 1000L
    val phoneNumber = MutableLiveData<String>()
    val showSendSms = MutableLiveData<Boolean>().apply { value = true }
    val smsSecondsBeforeResend = MutableLiveData<Int>()
    val password = MutableLiveData<String>()
    val isPasswordCorrect = MutableLiveData<Boolean>().apply { value = false }

    init {
        // Any non-blank text marks the password as correct, and null or blank text clears it.
        password.observe(this, Observer { isPasswordCorrect.postValue(!it.isNullOrBlank()) })
    }

    override fun onCleared() {
        super.onCleared()
        timer.cancel()
    }

    fun back() {
        backEvent.call()
    }

    fun onSendSmsClick() {
        Analytics.logEvent(Event.AUTH_RESEND_CODE_CLICK)
        // The button stays hidden while the request runs. It comes back on error or when the
        // countdown reaches zero.
        showSendSms.postValue(false)
        val phone = phoneNumber.value ?: return
        disposable += interactor.sendPassword(phone).applySingleSchedulers()
            .subscribe({
                isError.postValue(false)
                val timerInterval =
                    it.nextAttemptDelayMs?.let { delay -> (delay / 1000).toInt() } ?: smsResendSecondsInterval
                startTimer(timerInterval)
            }, {
                showSendSms.postValue(true)
                handleError(it)
            })
    }

    fun onSignInClick() {
        isProgress.postValue(true)
        Analytics.logEvent(Event.AUTH_ENTER_CODE_LOGIN_CLICK)
        val phone = phoneNumber.value
        val password = password.value

        if (phone.isNullOrBlank() || password.isNullOrBlank()) {
            // The first missing field wins, so if both are empty only the phone message is posted.
            when {
                phone.isNullOrBlank() -> showError.postValue("Не указан телефон")
                password.isNullOrBlank() -> showError.postValue("Не указан пароль")
            }
            isProgress.postValue(false)
            return
        }

        // saveToken runs in map before flatMap subscribes to the follow-up requests, so the token
        // is stored before they start. A null token is skipped.
        disposable += interactor.signIn(phone, password)
            .map(this::saveToken)
            .flatMap {
                requestAdditionalInfo()
            }.applySingleSchedulers()
            .doAfterTerminate { isProgress.postValue(false) }
            .subscribe({
                AppMetrica.reportEvent("Auth_Enter_Code_Login_Success")
                FcmUtils.sendRegistrationToServer(phone, true) {
                    // Uses the fetched profile with the phone copied in. If the callback passes
                    // null, it falls back to a blank profile.
                    val prof = it?.copy(phone) ?: Prof(phone, "", "", Prof.GENDER.NOT_SPECIFIED, "")
                    profInteractor.saveProfile(prof)

                    // With no stored cities the user must pick one first; otherwise the main
                    // screen opens.
                    if (interactor.getCities().isEmpty()) {
                        goToCitySelection.call()
                    } else {
                        openMain.call()
                    }
                }
            }, this::proceedError)
    }

    private fun saveToken(response: AuthAuthResponse): AuthAuthResponse {
        response.token?.let { manager.saveToken(it) }
        return response
    }

    private fun requestAdditionalInfo(): Single<Prof> {
        // zip waits for all three requests and fails if any one fails. Only the profile is passed
        // on.
        return Single.zip(requestUserOrders(), interactor.getUserPrefs(), profInteractor.getUserFullInfo(),
            Function3 { _: Unit, _: Unit, prof: Prof -> prof })
    }

    private fun requestUserOrders(): Single<Unit> {
        return if (!manager.isUserHasOrders())
            orderListInteractor.getOrderList(INTI_PAGE_NUMBER)
                .onErrorReturn { listOf() }
                .map {
                    if (it.isNotEmpty()) {
                        manager.saveUserHasOrders()
                    }
                }
        else Single.fromCallable { }
    }

    private fun proceedError(throwable: Throwable) {
        Analytics.logEvent(Event.ERROR_AUTH)
        handleError(throwable)
    }

    fun onKeyboardSwitch() {
        // Null counts as false, so the first toggle from null gives true.
        isDigitsOnly.postValue(isDigitsOnly.value != true)
    }

    private fun startTimer(timerInterval: Int) {
        // The full value shows at once, and the first tick comes one second later. From 120 the
        // count reaches 0 after 120 ticks, then the send button returns and only this task is
        // cancelled.
        smsSecondsBeforeResend.postValue(timerInterval)
        val task = object : TimerTask() {
            private var secondsLeft = timerInterval

            override fun run() {

                secondsLeft -= 1
                smsSecondsBeforeResend.postValue(secondsLeft)
                // Reaching zero ends the countdown.
                if (secondsLeft <= 0) {
                    showSendSms.postValue(true)
                    cancel()
                }
            }
        }
        timer.schedule(task, smsTimerUpdateMillsInterval, smsTimerUpdateMillsInterval)
    }
}
