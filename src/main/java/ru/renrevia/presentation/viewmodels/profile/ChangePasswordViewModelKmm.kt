/*
 * Drives a password-change screen. Input events are trimmed and stored in private fields, and
 * every state change goes through updateScreenState, which works out whether the change button is
 * enabled from those fields. The change and SMS actions run repository calls off the main scope.
 * Success becomes a one-shot view event or a countdown, and failure becomes error text in the
 * state. Subclasses supply an SMS listener through setSmsListenerCallBack and pass a received code
 * back through setCodeFromSms.
 */
package ru.renrevia.presentation.viewmodels.profile

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

import org.kodein.di.instance

import ru.renrevia.base.BaseViewModel
import ru.renrevia.feature.core.data.model.ChangePasswordBody
import ru.renrevia.di.Inject
import ru.renrevia.feature.core.domain.repository.IProfileRepository
import ru.renrevia.domain.profile.ChangePasswordEvent
import ru.renrevia.domain.profile.ChangePasswordScreenState
import ru.renrevia.domain.profile.ChangePasswordViewEvent
import ru.renrevia.feature.profile.domain.repository.IChangePhoneRepository
import ru.renrevia.domain.profile.PasswordStrength
import ru.renrevia.domain.profile.StrengthPasswordModel
import ru.renrevia.ktor.processError
import ru.renrevia.utils.extentions.trimRepeatWhitesSpace
import ru.renrevia.utils.managers.resourses.MRString

abstract class ChangePasswordViewModelKmm : BaseViewModel() {

    private val stringRes: MRString = Inject.di.instance()
    private val profileRepository: IProfileRepository = Inject.di.instance()
    private val changePhoneRepository: IChangePhoneRepository = Inject.di.instance()

    private val initScreenState: ChangePasswordScreenState = ChangePasswordScreenState()

    /**
     * Raw input is kept outside the screen state so updateScreenState can check it on every
     * update; null means the field was never typed in.
     */
    private var oldPassword: String? = null
    private var newPassword: String? = null
    private var repeatPassword: String? = null

    private val ONE_SEC_IN_MILLIS = 1_000L
    /**
     * This is a count of seconds (120), not milliseconds like ONE_SEC_IN_MILLIS.
     */
    private val DEFAUL_TIMER_TIME = 2 * 60

    private var startSmsListener: (() -> Unit)? = null

    private var timerJob: Job? = null
    /**
     * With no replay or buffer, a value emitted while nothing collects is lost, so the UI only
     * sees ticks it is collecting when they happen.
     */
    private val _timerSec: MutableSharedFlow<Int> = MutableSharedFlow()
    val timerSec = _timerSec.asSharedFlow()

    private val _screenState: MutableStateFlow<ChangePasswordScreenState> = MutableStateFlow(initScreenState)
    val screenState: StateFlow<ChangePasswordScreenState> = _screenState.asStateFlow()
    private val currentScreenState: ChangePasswordScreenState
        get() = _screenState.value


    /**
     * These are one-shot events such as navigation, kept out of the state flow so they are not
     * replayed to a new collector.
     */
    private val _obtainViewEvent: MutableSharedFlow<ChangePasswordViewEvent> = MutableSharedFlow()
    val obtainViewEvent: SharedFlow<ChangePasswordViewEvent> = _obtainViewEvent.asSharedFlow()

    fun obtainEvent(event: ChangePasswordEvent) {
        when (event) {
            is ChangePasswordEvent.InputNewPassword -> inputNewPassword(event.text)
            is ChangePasswordEvent.InputOldPassword -> inputOldPassword(event.text)
            is ChangePasswordEvent.InputRepeatPassword -> inputRepeatPassword(event.text)
            ChangePasswordEvent.BackClick -> sendScreenEvent(ChangePasswordViewEvent.BackClick)
            ChangePasswordEvent.ChangePassword -> changePassword()
            ChangePasswordEvent.SendPasswordBySms -> sendPasswordBySms()
        }
    }

    /**
     * Loading is switched on first and switched off on every exit path, including the early return
     * when no local phone is stored.
     */
    private fun sendPasswordBySms() {
        launchDefault {
            loadingState.update { true }
            val phone = profileRepository.getLocalUserPreferences().phone
            if (phone.isNullOrEmpty()) {
                loadingState.update { false }
                return@launchDefault
            }

            val result = changePhoneRepository.sendCodeBySms(phone)

            loadingState.update { false }
            if (result.isSuccess) {
                // The code state and the countdown start only if the server returns a delay, but
                // the SMS listener is invoked on any success. For example, 90500 ms becomes 90
                // seconds by integer division.
                result.getOrThrow().nextAttemptDelayMs?.let { delayMs ->
                    updateScreenState(currentScreenState.copy(isCodeState = true, isCountSecondVisible = true))
                    startTimer(delayMs.div(1000))
                }
                startSmsListener?.invoke()
            }
            // If processError yields null, or its alert has no message, the screen shows no error
            // text.
            result.exceptionOrNull()?.let {
                it.processError()?.let { err ->
                    updateScreenState(currentScreenState.copy(changePasswordErrorText = err.alertError?.message))
                }
            }
        }
    }

    private fun inputRepeatPassword(text: String) {
        repeatPassword = text.trimRepeatWhitesSpace()
        // Both values are compared after trimming. With new "abc" and repeat "abd" the error flag
        // is set with passwordIsNotSame; with "abc" twice the flag is false but the text becomes
        // passwordIsSame; an empty repeat clears both.
        val showRepeatPasswordError = repeatPassword != newPassword && !repeatPassword.isNullOrEmpty()
        val repeatPasswordError = when {
            showRepeatPasswordError -> stringRes.passwordIsNotSame
            !repeatPassword.isNullOrEmpty() -> stringRes.passwordIsSame
            else -> null
        }
        updateScreenState(
            currentScreenState.copy(
                isRepeatPasswordError = showRepeatPasswordError,
                repeatPasswordErrorText = repeatPasswordError
            )
        )
    }

    private fun inputOldPassword(text: String) {
        // Editing the old password clears any error text left by the server.
        oldPassword = text.trimRepeatWhitesSpace()
        updateScreenState(currentScreenState.copy(changePasswordErrorText = null))
    }

    private fun inputNewPassword(text: String) {
        newPassword = text.trimRepeatWhitesSpace()
        // Strength is measured on the untrimmed text, while the trimmed value is what gets stored
        // and sent.
        val strengthPasswordModel = getStrengthPasswordModel(text)
        updateScreenState(
            currentScreenState.copy(
                strengthPasswordModel = strengthPasswordModel,
            )
        )
    }

    private fun getStrengthPasswordModel(password: String): StrengthPasswordModel {
        return if (password.isEmpty()) {
            StrengthPasswordModel()
        } else {
            val strength = PasswordStrength.calculatePasswordStrength(password)
            StrengthPasswordModel(
                strengthPasswordText = strength.text,
                textColor = strength.color
            )
        }
    }

    private fun changePassword() {
        launchDefault {
            loadingState.update { true }
            // The new password is placed in both of its slots; repeatPassword is not sent, and the
            // button rule has already required the two to be equal.
            val body = ChangePasswordBody(oldPassword, newPassword, newPassword)

            val result = profileRepository.changePassword(body)
            // Loading is cleared before the result is inspected, so it ends whether the call
            // succeeded or failed.
            loadingState.update { false }

            if (result.isSuccess) {
                sendScreenEvent(ChangePasswordViewEvent.SuccessChangePassword(stringRes.passwordWasChanged))
            }

            result.exceptionOrNull()?.let {
                it.processError()?.let { err ->
                    updateScreenState(currentScreenState.copy(changePasswordErrorText = err.alertError?.message))
                }
            }
        }
    }

    private fun sendScreenEvent(event: ChangePasswordViewEvent) {
        // Emitting inside the view-model scope lets non-suspending callers such as obtainEvent
        // send events.
        launchViewModelScope {
            _obtainViewEvent.emit(event)
        }
    }

    // The send button is enabled only when all fields are filled and both new passwords match
    private fun updateScreenState(state: ChangePasswordScreenState) {
        // Enablement is read from the fields and not from the state argument, so every caller gets
        // the same rule. Old "a", new "b" and repeat "b" enable the button, while a null or empty
        // field disables it.
        val enableButton = !newPassword.isNullOrEmpty()
                && !repeatPassword.isNullOrEmpty()
                && !oldPassword.isNullOrEmpty()
                && newPassword == repeatPassword
        _screenState.update {
            state.copy(
                isChangeButtonEnable = enableButton,
            )
        }
    }

    /**
     * The callback must be set before an SMS request succeeds, or that request triggers nothing.
     */
    protected fun setSmsListenerCallBack(callBack: () -> Unit) {
        startSmsListener = callBack
    }

    protected fun setCodeFromSms(code: String) {
        // The code is stored for display only and does not affect whether the button is enabled.
        updateScreenState(
            currentScreenState.copy(
                smsCodeText = code
            )
        )
    }

    // Emits the remaining seconds once per second and hides the timer when it reaches zero
    private fun startTimer(time: Int = DEFAUL_TIMER_TIME) {
        // Cancelling the previous job keeps a repeated request from running two countdowns into
        // the same flow.
        timerJob?.cancel()
        timerJob = launchViewModelScope {
            (time downTo 0).forEach { count ->
                delay(ONE_SEC_IN_MILLIS)
                _timerSec.emit(count)
                if (count == 0) {
                    updateScreenState(
                        currentScreenState.copy(
                            isCountSecondVisible = false
                        )
                    )
                }
            }
        }
    }
}
