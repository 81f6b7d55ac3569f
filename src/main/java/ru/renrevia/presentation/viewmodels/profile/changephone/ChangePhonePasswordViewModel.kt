/*
 * Drives the screen where the user types a password to confirm a phone change and can ask for an
 * SMS code to the phone they have now. Text typed into the field goes into passwordInput, and a
 * collector copies it into the view state. A successful SMS send sets codeSent and starts a
 * once-per-second countdown in the state. While codeSent is true, confirmPassword first sends the
 * typed value through sendPasswordUseCase and then calls itself again. When codeSent is false it
 * calls changePhone and opens the verification or error screen.
 */
package ru.renrevia.presentation.viewmodels.profile.changephone

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.kodein.di.instance
import ru.renrevia.data.core.model.AuthAuthResponse
import ru.renrevia.di.Inject
import ru.renrevia.feature.core.domain.repository.IProfileRepository
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.domain.profile.IChangePhoneRepository
import ru.renrevia.domain.profile.changephone.password.ChangePhonePasswordScreenAction
import ru.renrevia.domain.profile.changephone.password.ChangePhonePasswordScreenEvent
import ru.renrevia.domain.profile.changephone.password.ChangePhonePasswordViewState
import ru.renrevia.domain.usecases.UseCase
import ru.renrevia.domain.usecases.changephone.params.SendPasswordParams
import ru.renrevia.ktor.asResponseError
import ru.renrevia.ktor.checkForHttpError
import ru.renrevia.utils.extensions.normalizePhone
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

class ChangePhonePasswordViewModel(
    savedStateHandle: SavedStateHandle
) : BaseSharedViewModel<ChangePhonePasswordViewState, ChangePhonePasswordScreenAction, ChangePhonePasswordScreenEvent>(
    ChangePhonePasswordViewState(false, "", null, null, false, null)
) {
    /**
     * All three dependencies are fetched from the Kodein container when the view model is built.
     */
    private val changePhoneRepository: IChangePhoneRepository = Inject.di().instance()
    private val profileRepository : IProfileRepository = Inject.di().instance()
    private val sendPasswordUseCase: UseCase<SendPasswordParams, Result<AuthAuthResponse>> = Inject.di().instance()

    /**
     * Navigation arguments read from saved state; its phoneNumber is normalized for changePhone
     * but passed unchanged to the next routes.
     */
    private val oldPasswordRoute = savedStateHandle.toRoute<Route.ChangePhoneOldPassword>()
    private val passwordInput: MutableStateFlow<String> = MutableStateFlow("")
    /**
     * Holds the latest countdown coroutine, so the loop can cancel it once the count reaches zero.
     */
    private var timerJob: Job? = null
    /**
     * Picks the branch in confirmPassword. It is set only after a successful SMS send and cleared
     * after a successful sendPasswordUseCase call.
     */
    private var codeSent = false

    // Server errors containing this fragment are shown under the password field
    private val passwordErrorMarker = "парол"

    init {
        viewModelScope.launch {
            // Each new value enables the button only when it is non-empty and clears any shown
            // password error, so typing one character after an error hides that error.
            passwordInput.onEach { enteredValue ->
                viewState.reduce {
                    copy(
                        isButtonEnabled = enteredValue.isNotEmpty(),
                        password = enteredValue,
                        passwordError = null
                    )
                }
            }.collect()
        }
        viewModelScope.launch {
            // A null phone is stored as an empty string.
            val oldUserPhone = profileRepository.loadReferralStatus().phone
            viewState.reduce {
                copy(
                    oldUserPhone = oldUserPhone.orEmpty()
                )
            }
        }
    }

    fun onViewEvent(viewEvent: ChangePhonePasswordScreenEvent) {
        when (viewEvent) {
            is ChangePhonePasswordScreenEvent.ConfirmPassword -> viewModelScope.launch {
                confirmPassword()
            }

            is ChangePhonePasswordScreenEvent.PasswordChanged -> {
                // Written to the flow instead of the state, so the collector in init applies the
                // button and error rules.
                passwordInput.value = viewEvent.password
            }

            is ChangePhonePasswordScreenEvent.SendCodeBySms -> {
                // Nothing is sent while oldUserPhone is null. A failed result is not handled in
                // this block.
                viewState.current.oldUserPhone?.let {
                    viewModelScope.launch {
                        val result = changePhoneRepository.sendPhoneCode(it)
                        result.checkForHttpError()
                        when {
                            result.isSuccess -> {
                                val response = result.getOrThrow()
                                codeSent = true
                                response.nextAttemptDelayMs?.let {
                                    // Integer division truncates the value, so 60000 ms gives 60
                                    // and 1500 ms gives 1. A delay under 1000 ms gives 0, the loop
                                    // never runs, and timerSeconds stays 0 instead of null.
                                    val seconds = it.toInt() / 1000
                                    viewState.reduce {copy(timerSeconds = seconds)}
                                    timerJob = viewModelScope.launch {
                                        // Starts from the value just stored. If the state has no
                                        // timer value, the coroutine ends without counting.
                                        var remainingSeconds = viewState.current.timerSeconds ?: return@launch
                                        while (remainingSeconds > 0 && isActive) {
                                            delay(1000)
                                            remainingSeconds--
                                            viewState.reduce { copy(timerSeconds = remainingSeconds) }
                                            // On the last tick the count is replaced by null,
                                            // which removes the timer from the state.
                                            if (remainingSeconds == 0) {
                                                viewState.reduce { copy(timerSeconds = null) }
                                                timerJob?.cancel()
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            is ChangePhonePasswordScreenEvent.CloseScreen -> {
                // Leaves the screen without touching codeSent or the timer.
                CommonNavigator.navigateBack()
            }
        }
    }

    private suspend fun confirmPassword() {
        val oldPhoneNumber = viewState.current.oldUserPhone
        // Once the SMS code has been sent, the typed value goes to the use case against the old
        // phone before the phone change itself is requested.
        if (codeSent) {
            oldPhoneNumber?.let {
                viewState.reduce {
                    copy(isButtonLoading = true)
                }
                // This nested launch lets confirmPassword return while isButtonLoading is still
                // true. The later steps reset that flag.
                viewModelScope.launch {
                    val result = sendPasswordUseCase(
                        SendPasswordParams(
                            loadByCall = false,
                            phone = it,
                            password = passwordInput.value
                        )
                    )
                    result.getOrNull()?.let {
                        // Clearing the flag first makes the recursive call take the changePhone
                        // branch, reusing the same passwordInput value.
                        codeSent = false
                        viewAction = ChangePhonePasswordScreenAction.ShowPasswordChanged()
                        viewModelScope.launch {
                            confirmPassword()
                        }
                    }
                    // Only failures that asResponseError converts update the password error; any
                    // failure clears the loading flag.
                    result.exceptionOrNull()?.asResponseError()?.let { error ->
                        viewState.reduce {
                            // If the converted error has no alert message, passwordError becomes
                            // an empty string, not null.
                            copy(
                                passwordError = error.alertError()?.message.orEmpty(),
                                isButtonLoading = false
                            )
                        }
                    } ?: result.exceptionOrNull()?.let {
                        viewState.reduce { copy(isButtonLoading = false) }
                    }
                }
            }

        } else {
            // The loading flag surrounds only the changePhone call and is cleared before success
            // or failure is handled.
            viewState.reduce {
                copy(isButtonLoading = true)
            }
            val result = changePhoneRepository.changePhone(
                phoneNumber = oldPasswordRoute.phoneNumber.normalizePhone(),
                password = passwordInput.value
            )
            viewState.reduce {
                copy(isButtonLoading = false)
            }
            result
                .onSuccess {
                    // On success the raw route phone number is passed on to the code verification
                    // screen.
                    CommonNavigator.navigate(Route.ChangePhoneVerificationCode(oldPasswordRoute.phoneNumber), false)
                }
                .onFailure { exception ->
                    exception.asResponseError()?.let { error ->
                        val message = error.alertError()?.message.orEmpty()
                        when {
                            // The match ignores case. An empty message never matches, so it goes
                            // to the error screen with empty text. Failures that asResponseError
                            // does not convert show nothing.
                            message.contains(passwordErrorMarker, ignoreCase = true) -> {
                                viewState.reduce {
                                    copy(
                                        passwordError = message
                                    )
                                }
                            }

                            else -> {
                                // Any other server message replaces the inline error with a
                                // separate error screen that carries the message.
                                CommonNavigator.navigate(
                                    Route.ChangePhoneError(
                                        phoneNumber = oldPasswordRoute.phoneNumber,
                                        errorText = message
                                    ), false
                                )
                            }
                        }
                    }
                }
        }
    }
}
