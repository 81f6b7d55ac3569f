/*
 * Drives the screen where the user confirms a phone-number change with an SMS code. On init it
 * reads the target number from the navigation route, starts the resend countdown and wires two
 * flows: codes delivered by SMS pass through smsCode into password, and typed codes go straight
 * into password. Any 4-character password triggers confirmation, which either navigates to the
 * success route or signals an error. Resending asks the interactor for a new code, restarts the
 * countdown with the server's delay and then runs the SMS listener callback that a subclass
 * registered.
 */
package ru.renrevia.presentation.viewmodels.profile.changephone

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import ru.renrevia.base.BaseViewModel
import ru.renrevia.data.profile.repository.ChangePhoneInteractor
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.ktor.processError
import ru.renrevia.utils.managers.resourses.MRString
import ru.renrevia.utils.phoneFormat
import ru.renrevia.utils.services.LordeniaServices

/**
 * Abstract because subclasses supply the platform SMS listener through setSmsListenerCallBack and
 * pass received codes to setCodeFromSms.
 */
abstract class ChangePhoneVerificationCodeViewModelKmm(
    savedStateHandle: SavedStateHandle,
) : BaseViewModel() {

    private val changePhoneInteractor: ChangePhoneInteractor by lazy { ChangePhoneInteractor() }
    private val stringRes: MRString by lazy { LordeniaServices.resourceService.getMRString() }

    /**
     * The route's phone number has no country code; every interactor call prepends
     * phoneCountryCode to it.
     */
    private var navParam = savedStateHandle.toRoute<Route.ChangePhoneVerificationCode>()

    /**
     * Stays null until a subclass registers a callback, in which case a successful resend starts
     * no listener.
     */
    private val startSmsListener = MutableStateFlow<(() -> Unit)?>(null)
    internal val _timerSec = MutableSharedFlow<Int>()
    val timerSec = _timerSec.asSharedFlow()
    private val _showErrorPasswordText = MutableSharedFlow<Unit>()
    val showErrorPasswordText = _showErrorPasswordText.asSharedFlow()
    private val _newPhoneNumber = MutableStateFlow("")
    val newPhoneNumber = _newPhoneNumber.asStateFlow()
    internal val _timerVisibility = MutableStateFlow(true)
    val timerVisibility = _timerVisibility.asStateFlow()
    private val _closeKeyboard = MutableSharedFlow<Unit>()
    val closeKeyboard = _closeKeyboard.asSharedFlow()
    internal val _clearErrorPassword = MutableSharedFlow<Unit>()
    val clearErrorPassword = _clearErrorPassword.asSharedFlow()

    /**
     * Keeps the running countdown so that startTimer can cancel it before launching a new one.
     */
    private val timerJob = MutableStateFlow<Job?>(null)
    /**
     * Shared target of the SMS path and setPassword; a null value is skipped by the confirmation
     * collector.
     */
    private val password: MutableStateFlow<String?> = MutableStateFlow(null)

    internal val ONE_SEC_IN_MILLIS = 1_000L
    private val DEFAUL_TIMER_TIME = 120
    private val phoneCountryCode = "7"

    private val _smsCode = MutableSharedFlow<String>()
    val smsCode = _smsCode.asSharedFlow()

    override fun onInit() {
        super.onInit()
        startTimer(DEFAUL_TIMER_TIME)
        _newPhoneNumber.update { navParam.phoneNumber.phoneFormat() }

        // A complete 4-digit code triggers confirmation automatically
        launchViewModelScope {
            // Every SMS emission first clears the error, but only a code of exactly four
            // characters is copied into password.
            _smsCode
                .onEach { _clearErrorPassword.emit(Unit) }
                .filter { it.length == 4 }
                .onEach { code -> password.update { code } }
                .collect()
        }

        launchViewModelScope {
            // Because password is a StateFlow, setting the same value again does not re-emit, so
            // an identical code does not trigger a second confirmation.
            password
                .onEach { _clearErrorPassword.emit(Unit) }
                .filterNotNull()
                .filter { it.length == 4 }
                .onEach { confirmChangePhone() }
                .collect()
        }
    }

    protected fun setCodeFromSms(code: String) {
        launchViewModelScope {
            _smsCode.emit(code)
        }
    }

    protected fun setSmsListenerCallBack(callBack: () -> Unit) = startSmsListener.update { callBack }

    fun setPassword(text: String) = password.update { text }

    internal fun confirmChangePhone() {
        launchDefault {
            loadingState.update { true }

            // A null password is sent as an empty confirmation code.
            val result = changePhoneInteractor.confirmChangePhone(
                newPhone = phoneCountryCode + navParam.phoneNumber,
                confirmCode = password.value ?: ""
            )

            // Loading is cleared before either outcome is handled.
            loadingState.update { false }
            result
                .onSuccess {
                    _closeKeyboard.emit(Unit)
                    CommonNavigator.navigate(
                        Route.ChangePhoneSuccess(navParam.phoneNumber)
                    )
                }
                .onFailure {
                    _showErrorPasswordText.emit(Unit)
                }
        }
    }

    private fun startTimer(time: Int) {
        timerJob.value?.cancel()
        timerJob.value = launchViewModelScope {
            // With time 120 the loop waits a second before each emit, giving 120, 119 … 0 over 121
            // seconds; visibility turns false only on the final 0.
            for (i in time downTo 0) {
                delay(ONE_SEC_IN_MILLIS)
                _timerSec.emit(i)
                _timerVisibility.update { (i != 0) }
            }
        }
    }

    fun senPasswordBySms() {
        launchDefault {
            // Nothing is requested when the route carried an empty number.
            if (navParam.phoneNumber.isEmpty()) return@launchDefault

            val result = changePhoneInteractor.sendCodeBySms(
                phone = phoneCountryCode + navParam.phoneNumber,
            )

            result
                .onSuccess { response ->
                    response.nextAttemptDelayMs?.let { delay -> startTimer(delay / 1000) }
                    // The listener starts only after the server accepted the resend.
                    startSmsListener.value?.invoke()
                }
                .onFailure { exeption ->
                    processError(exeption)
                        ?.alertError
                        ?.message
                        ?.let { message -> onShowStringError.tryEmit(message)  }
                }
        }
    }
}
