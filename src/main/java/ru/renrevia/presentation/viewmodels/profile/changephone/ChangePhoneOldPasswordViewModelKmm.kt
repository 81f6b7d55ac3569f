/*
 * Runs the step of changing a phone number where the user proves identity with the current
 * password or with an SMS code sent to the old number. Typed text goes through setPassword into
 * the password flow, which enables submit and clears the shown error. confirmPassword either calls
 * requestChangePhone and navigates to the verification or error route, or, once an SMS code was
 * requested, forwards the text into smsCode. The smsCode collector started in onInit checks the
 * code with sendPasswordUseCase and on success calls confirmPassword again. senPasswordBySms
 * requests the SMS, starts the resend countdown and invokes the listener callback that a subclass
 * registers.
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
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import org.kodein.di.instance
import ru.renrevia.base.BaseViewModel
import ru.renrevia.di.Inject
import ru.renrevia.feature.core.domain.repository.IProfileRepository
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.profile.domain.repository.IChangePhoneRepository
import ru.renrevia.feature.profile.domain.usecase.SendPasswordParams
import ru.renrevia.feature.profile.domain.usecase.SendPasswordUseCase
import ru.renrevia.ktor.processError

abstract class ChangePhoneOldPasswordViewModelKmm(
    savedStateHandle: SavedStateHandle,
): BaseViewModel() {

    private val changePhoneRepository: IChangePhoneRepository = Inject.di.instance()
    private val profileRepository: IProfileRepository = Inject.di.instance()
    private val sendPasswordUseCase: SendPasswordUseCase = Inject.di.instance()
    /**
     * The route's phoneNumber is the new number without country code; "7" is prepended to it in
     * confirmPassword with no separator.
     */
    private var navParam: Route.ChangePhoneOldPassword = savedStateHandle.toRoute<Route.ChangePhoneOldPassword>()

    private val _oldPhoneNumber = MutableStateFlow("")
    val oldPhoneNumber = _oldPhoneNumber.asStateFlow()

    /**
     * No replay, so collectors that subscribe late miss earlier countdown ticks.
     */
    private val _timerSec = MutableSharedFlow<Int>()
    val timerSec = _timerSec.asSharedFlow()

    private val _timerVisibility = MutableStateFlow(false)
    val timerVisibility = _timerVisibility.asStateFlow()

    private val _clearFocus = MutableSharedFlow<Unit>()
    val clearFocus = _clearFocus.asSharedFlow()

    /**
     * Stays null until a subclass calls setSmsListenerCallBack; while null, a successful SMS
     * request invokes nothing.
     */
    private val startSmsListener = MutableStateFlow<(()->Unit)?>(null)

    private val _isSubmitButtonEnable = MutableStateFlow(false)
    val isSubmitButtonEnable = _isSubmitButtonEnable.asStateFlow()

    private val _showErrorPasswordText = MutableSharedFlow<String>()
    val showErrorPasswordText = _showErrorPasswordText.asSharedFlow()

    private val _clearErrorPassword = MutableSharedFlow<Unit>()
    val clearErrorPassword = _clearErrorPassword.asSharedFlow()

    /**
     * Null means nothing was typed yet; confirmPassword returns at once while it is null.
     */
    private val password = MutableStateFlow<String?>(null)
    private val _smsCode = MutableSharedFlow<String>()
    val smsCode = _smsCode.asSharedFlow()

    private val _showChangeOldPasswordDialog = MutableSharedFlow<Unit>()
    val showChangeOldPasswordDialog = _showChangeOldPasswordDialog.asSharedFlow()

    /**
     * True after an SMS code was requested, switching the next confirmPassword to the SMS code
     * check.
     */
    private val isCodeBySms = MutableStateFlow(false)
    private val timerJob = MutableStateFlow<Job?>(null)

    private val ONE_SEC_IN_MILLIS = 1000L
    private val checkErrorConstant = "парол"
    private val phoneCountryCode = "7"

    override fun onInit() {
        super.onInit()
        launchDefault {
            val model = profileRepository.getLocalUserPreferences()
            // A missing phone becomes an empty string, which is then the value sent to
            // sendCodeBySms and sendPassword.
            _oldPhoneNumber.update { model.phone ?: "" }
        }

        launchViewModelScope {
            // filterNotNull skips the initial null, so submit stays disabled and no clear event
            // fires until the first input; each later change clears the password error.
            password.filterNotNull().onEach { password ->
                _clearErrorPassword.emit(Unit)
                _isSubmitButtonEnable.update { password.isNotEmpty() }
            }.collect()
        }

        launchDefault {
            smsCode
                .onEach { code ->
                    isCodeBySms.update { false }
                    loadingState.update { true }
                    sendPasswordUseCase.sendPassword(
                        SendPasswordParams(oldPhoneNumber.value, code, null, null, false)
                    ).onSuccess {
                        _showChangeOldPasswordDialog.emit(Unit)
                        confirmPassword()
                    }.onFailure { error ->
                        error.processError()?.alertError?.message?.let { message ->
                            _showErrorPasswordText.emit(message)
                        }
                    }
                    // Reset after both success and failure.
                    loadingState.update { false }
            }.collect()
        }
    }

    fun confirmPassword() {
        launchDefault {
            if (password.value == null) return@launchDefault
            // A code requested by SMS goes through the SMS code flow instead
            if (isCodeBySms.getAndUpdate { false }) {
                setCodeFromSms(password.value ?: "")
                return@launchDefault
            }

            changePhoneRepository.requestChangePhone(
                newPhone = phoneCountryCode + navParam.phoneNumber,
                oldPassword = password.value ?: ""
            )
                .onSuccess {
                    CommonNavigator.navigate(Route.ChangePhoneVerificationCode(navParam.phoneNumber))
                    _clearFocus.emit(Unit)
                }
                .onFailure { error ->
                    error.processError()?.let { responseError ->
                        val errorMessage = responseError.alertError?.message ?: ""
                        // Password-related errors are shown under the password field
                        if (errorMessage.contains(checkErrorConstant, true)) {
                            _showErrorPasswordText.emit(errorMessage)
                        } else {
                            CommonNavigator.navigate(Route.ChangePhoneError(navParam.phoneNumber, errorMessage))
                            _clearFocus.emit(Unit)
                        }
                    }
                }
        }
    }

    fun setPassword(text: String) {
        password.update { text }
    }

    fun setCodeFromSms(code: String) {
      // _smsCode has no replay or buffer, so with no subscriber the code is dropped; the collector
      // from onInit must already be running.
      launchViewModelScope { _smsCode.emit(code) }
    }

    fun senPasswordBySms() {
        launchDefault {
            // Set before the request so the next confirm is treated as an SMS code; cleared again
            // if the request fails.
            isCodeBySms.update { true }
            changePhoneRepository.sendCodeBySms(phone = oldPhoneNumber.value)
                .onSuccess {
                    // Integer division drops the remainder, e.g. 59500 ms gives a 59 second
                    // countdown; a null delay starts no timer.
                    it.nextAttemptDelayMs?.let { startTimer(it / 1000) }
                    startSmsListener.value?.invoke()
                }
                .onFailure { error ->
                    isCodeBySms.update { false }
                    error.processError()?.alertError?.message?.let { message ->
                        onShowStringError.tryEmit(message)
                    }
                }
        }
    }

    /**
     * Subclasses supply the callback that starts listening for the incoming SMS.
     */
    protected fun setSmsListenerCallBack(callBack: ()->Unit) {
        startSmsListener.update { callBack }
    }

    private fun startTimer(time: Int) {
        // Cancelling the previous job keeps one countdown running when SMS is requested again.
        timerJob.value?.cancel()
        timerJob.value = launchViewModelScope {
            var timer = time
            // For time = 3, ticks 3, 2, 1, 0 are emitted one second apart; visibility stays true
            // until the 0 tick turns it off.
            while (timer > -1) {
                delay(ONE_SEC_IN_MILLIS)
                _timerSec.emit(timer)
                _timerVisibility.update { timer != 0 }
                --timer
            }
        }
    }
}
