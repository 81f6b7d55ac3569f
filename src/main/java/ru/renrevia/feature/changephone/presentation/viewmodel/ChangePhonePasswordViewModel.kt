/*
 * Runs the password step of changing the account phone to the number carried in the route. Typed
 * text goes through the password flow into the view state. Confirming either sends the old
 * password with the new phone and navigates to code verification, or, once an SMS code has been
 * requested, first submits a new password and then repeats that request. The codeSent flag and the
 * SMS countdown job are shared between the event handler and the suspend helpers, so SendCodeBySms
 * must succeed before confirmation switches branches.
 */
package ru.renrevia.feature.changephone.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import ru.renrevia.feature.changephone.domain.model.ChangePhonePasswordScreenAction
import ru.renrevia.feature.changephone.domain.model.ChangePhonePasswordScreenEvent
import ru.renrevia.feature.changephone.domain.model.ChangePhonePasswordViewState
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.core.domain.repository.IProfileRepository
import ru.renrevia.feature.profile.domain.repository.IChangePhoneRepository
import ru.renrevia.feature.profile.domain.usecase.SendPasswordParams
import ru.renrevia.feature.profile.domain.usecase.SendPasswordUseCase
import ru.renrevia.ktor.showErrorBanner
import ru.renrevia.ktor.toResponseError
import ru.renrevia.utils.extensions.normalizePhone
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

internal class ChangePhonePasswordViewModel(
    private val route: Route.ChangePhoneOldPassword,
    private val changePhoneRepository: IChangePhoneRepository,
    private val profileRepository: IProfileRepository,
    private val sendPasswordUseCase: SendPasswordUseCase,
) : BaseSharedViewModel<
        ChangePhonePasswordViewState,
        ChangePhonePasswordScreenAction,
        ChangePhonePasswordScreenEvent,
        >(
    initialState = ChangePhonePasswordViewState(
        isButtonEnabled = false,
        password = "",
        timerSeconds = null,
        passwordError = null,
        isButtonLoading = false,
        oldUserPhone = null,
    ),
) {

    private val password = MutableStateFlow("")
    /**
     * Holds the countdown coroutine so that the loop can cancel its own job when it reaches zero.
     */
    private var timerJob: Job? = null

    // Set once an SMS code was requested; the next confirmation sends a new password instead
    private var codeSent = false

    init {
        viewModelScope.launch {
            // Each new value enables the button only when the text is non-empty and clears
            // passwordError, so typing hides an earlier error; MutableStateFlow skips values equal
            // to the current one.
            password
                .onEach { value ->
                    setState {
                        copy(
                            isButtonEnabled = value.isNotEmpty(),
                            password = value,
                            passwordError = null,
                        )
                    }
                }
                .collect()
        }

        viewModelScope.launch {
            // A null stored phone becomes an empty string, so oldUserPhone is non-null once this
            // finishes; until then, the code that needs the old phone returns early.
            val user = profileRepository.getLocalUserPreferences()
            setState {
                copy(oldUserPhone = user.phone.orEmpty())
            }
        }
    }

    override fun onEvent(event: ChangePhonePasswordScreenEvent) {
        when (event) {
            is ChangePhonePasswordScreenEvent.CloseScreen -> {
                CommonNavigator.navigateBack()
            }

            is ChangePhonePasswordScreenEvent.PasswordChanged -> {
                password.update { event.password }
            }

            is ChangePhonePasswordScreenEvent.ConfirmPassword -> {
                viewModelScope.launch { confirmPassword() }
            }

            is ChangePhonePasswordScreenEvent.SendCodeBySms -> {
                // Does nothing while the stored phone has not loaded yet.
                val oldPhone = currentState.oldUserPhone ?: return
                viewModelScope.launch {
                    changePhoneRepository.sendCodeBySms(phone = oldPhone)
                        .also { showErrorBanner(it) }
                        .onSuccess { data ->
                            codeSent = true
                            // A success without a delay still sets codeSent but starts no
                            // countdown.
                            val nextAttemptDelayMs = data.nextAttemptDelayMs ?: return@launch
                            // Integer division truncates, so a delay of 45500 ms shows 45 seconds.
                            setState { copy(timerSeconds = nextAttemptDelayMs.toInt() / 1000) }
                            timerJob = viewModelScope.launch {
                                // Reads back the value just set, so the loop starts from the
                                // displayed number.
                                var timer = currentState.timerSeconds ?: return@launch
                                while (timer > 0 && isActive) {
                                    delay(1.seconds)
                                    timer--
                                    setState { copy(timerSeconds = timer) }
                                    // Starting at 3, the state shows 2, 1 and 0, then null, which
                                    // clears the timer from the screen.
                                    if (timer == 0) {
                                        setState { copy(timerSeconds = null) }
                                        // The while condition would also end the loop here, since
                                        // timer is now 0.
                                        timerJob?.cancel()
                                    }
                                }
                            }
                        }
                }
            }
        }
    }

    private suspend fun confirmPassword() {
        // This branch depends on codeSent, which only a successful SMS request sets.
        if (codeSent) {
            val oldPhone = currentState.oldUserPhone ?: return
            setState { copy(isButtonLoading = true) }
            // Runs in its own coroutine, so confirmPassword returns before the new password is
            // sent; the loading flag stays on until sendNewPassword settles.
            viewModelScope.launch {
                sendNewPassword(phone = oldPhone)
            }
        } else {
            setState { copy(isButtonLoading = true) }
            // The request uses the normalized number, while navigation passes route.phoneNumber
            // unchanged.
            val normalizedNewPhone = route.phoneNumber.normalizePhone()
            val oldPassword = password.value
            val result = changePhoneRepository.requestChangePhone(
                newPhone = normalizedNewPhone,
                oldPassword = oldPassword,
            )
            // Loading is turned off before the result is handled, on success and on failure alike.
            setState { copy(isButtonLoading = false) }
            result.onSuccess { data ->
                CommonNavigator.navigate(
                    route = Route.ChangePhoneVerificationCode(
                        phoneNumber = route.phoneNumber,
                    ),
                )
            }
            // On success exceptionOrNull is null, so the method stops here after navigating; it
            // also stops if the error cannot be converted.
            val exception = result.exceptionOrNull()?.toResponseError() ?: return
            val errorText = exception.alertError?.message.orEmpty()
            // Password-related errors are shown at the input, all others on the error screen
            if (errorText.contains(passwordErrorMarker, ignoreCase = true)) {
                setState { copy(passwordError = errorText) }
            } else {
                CommonNavigator.navigate(
                    route = Route.ChangePhoneError(
                        newUserPhoneNumber = route.phoneNumber,
                        errorMessage = errorText,
                    ),
                )
            }
        }
    }

    /**
     * Sends the typed password for the old phone and, on success, reruns the change-phone request
     * with that same password.
     */
    private suspend fun sendNewPassword(phone: String) {
        val passwordText = password.value
        sendPasswordUseCase.sendPassword(
            params = SendPasswordParams(phone, passwordText, null, null, false)
        )
            .onSuccess {
                // Clearing the flag makes the confirmPassword call below take the
                // requestChangePhone branch instead of looping back here.
                codeSent = false
                sendEvent(ChangePhonePasswordScreenAction.ShowPasswordChanged())

                viewModelScope.launch { confirmPassword() }
            }
            .onFailure { exception ->
                val responseError = exception.toResponseError() ?: run {
                    setState { copy(isButtonLoading = false) }
                    return
                }
                setState {
                    copy(
                        passwordError = responseError.alertError?.message.orEmpty(),
                        isButtonLoading = false,
                    )
                }
            }
    }

    companion object {
        /**
         * Substring matched case-insensitively against the server alert message to decide whether
         * an error belongs under the password field.
         */
        private const val passwordErrorMarker = "\u043f\u0430\u0440\u043e\u043b"
    }

}
