/*
 * Drives a change-password screen. Three text inputs live in separate state flows, and the combine
 * started in init turns every edit into a fresh view state: the strength of the new password,
 * whether the repeat matches, and whether the change button is enabled. onEvent either pushes text
 * into those flows, navigates back, requests an SMS code whose reply starts a per-second countdown
 * in timerSeconds, or submits the change through the profile repository. Every coroutine runs in
 * viewModelScope, so all of them stop when the view model is cleared.
 */
package ru.renrevia.feature.changepassword.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import kotlin.math.floor
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import ru.renrevia.feature.changepassword.domain.model.ChangePasswordScreenAction
import ru.renrevia.feature.changepassword.domain.model.ChangePasswordScreenEvent
import ru.renrevia.feature.changepassword.domain.model.ChangePasswordViewState
import ru.renrevia.feature.changepassword.domain.model.PasswordStrength
import ru.renrevia.feature.core.data.model.AuthCodeResponse
import ru.renrevia.feature.core.data.model.ChangePasswordBody
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.core.domain.repository.IProfileRepository
import ru.renrevia.feature.profile.domain.repository.IChangePhoneRepository
import ru.renrevia.ktor.showErrorBanner
import ru.renrevia.utils.events.EventBus
import ru.renrevia.utils.events.GlobalEvent
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

/**
 * route supplies the phone number for the SMS request. Both repositories return Result values,
 * which the handlers pass to showErrorBanner before acting on success.
 */
class ChangePasswordViewModel(
    private val route: Route.ChangePassword,
    private val changePhoneRepository: IChangePhoneRepository,
    private val profileRepository: IProfileRepository,
) : BaseSharedViewModel<ChangePasswordViewState, ChangePasswordScreenAction, ChangePasswordScreenEvent>(
    initialState = ChangePasswordViewState()
) {
    /**
     * The inputs are kept outside the view state so combine can react to any one of them; the
     * matching view state fields are only a derived copy.
     */
    private val oldPasswordFlow = MutableStateFlow("")
    private val newPasswordFlow = MutableStateFlow("")
    private val repeatPasswordFlow = MutableStateFlow("")

    /**
     * Holds the countdown coroutine so the loop can cancel its own job once it reaches zero.
     */
    private var timerJob: Job? = null

    init {
        viewModelScope.launch {
            // Each flow starts with a value, so combine emits at once: strength None, button
            // disabled, and isRepeatPasswordCorrect true because "" equals "".
            combine(oldPasswordFlow, newPasswordFlow, repeatPasswordFlow) { old, new, repeat ->
                val newPasswordStrength: PasswordStrength = if (new.isEmpty()) {
                    // An empty new password shows no rating instead of Weak.
                    PasswordStrength.None
                } else {
                    computePasswordStrength(password = new)
                }

                // All derived fields are written in one copy so they always come from the same
                // three inputs; for example, new "ab" with repeat "a" leaves the button disabled.
                state.value = state.value.copy(
                    currentPassword = old,
                    newPassword = new,
                    repeatPassword = repeat,
                    newPasswordStrength = newPasswordStrength,
                    isRepeatPasswordCorrect = new == repeat,
                    isChangeButtonEnabled = old.isNotEmpty() && new.isNotEmpty() && repeat.isNotEmpty() && new == repeat
                )
            }.collect()
        }
    }

    /**
     * Text events only replace flow values; the collector in init does the recomputation.
     */
    override fun onEvent(event: ChangePasswordScreenEvent) {
        when (event) {
            is ChangePasswordScreenEvent.OldPasswordChanged -> {
                // A MutableStateFlow ignores a value equal to its current one, so setting the same
                // text again triggers no recompute.
                oldPasswordFlow.update {
                    event.password
                }
            }
            is ChangePasswordScreenEvent.NewPasswordChanged -> {
                newPasswordFlow.update {
                    event.password
                }
            }
            is ChangePasswordScreenEvent.RepeatPasswordChanged -> {
                repeatPasswordFlow.update {
                    event.password
                }
            }
            ChangePasswordScreenEvent.CloseScreen -> {
                CommonNavigator.navigateBack()
            }
            ChangePasswordScreenEvent.SendPasswordBySms -> {
                viewModelScope.launch {
                    // The banner is shown from the Result first, so a failure shows it and leaves
                    // the timer untouched.
                    val sendCodeResult: Result<AuthCodeResponse> = changePhoneRepository.sendCodeBySms(route.userPhone)

                    showErrorBanner(sendCodeResult)

                    // The millisecond delay becomes whole seconds by integer division, so 59500 ms
                    // gives 59; a null delay starts no countdown.
                    sendCodeResult.onSuccess { response: AuthCodeResponse ->
                        response.nextAttemptDelayMs?.let { nextAttemptDelayMs ->
                            state.value = state.value.copy(timerSeconds = nextAttemptDelayMs.toInt() / 1000)
                            timerJob = viewModelScope.launch {
                                // Reads back the value just stored; the return only handles the
                                // nullable type.
                                var seconds = state.value.timerSeconds ?: return@launch
                                // Counts down once per second while the scope is alive
                                while (seconds > 0 && isActive) {
                                    delay(1.seconds)
                                    seconds--
                                    state.value = state.value.copy(timerSeconds = seconds)
                                    // At zero the field becomes null, removing the timer from the
                                    // state, and the job cancels itself.
                                    if (seconds == 0) {
                                        state.value = state.value.copy(timerSeconds = null)
                                        timerJob?.cancel()
                                    }
                                }
                            }
                        }
                    }
                }
            }
            is ChangePasswordScreenEvent.EditPassword -> {
                viewModelScope.launch {
                    // Loading is set before the request, so it stays on while the call is in
                    // flight.
                    state.value = state.value.copy(
                        isChangeButtonLoading = true
                    )

                    // Password values are read from the flows at submit time, not from the view
                    // state.
                    val changePasswordResult: Result<Unit> =
                        profileRepository.changePassword(
                            body = ChangePasswordBody(
                                oldPassword = oldPasswordFlow.value,
                                newPassword = newPasswordFlow.value,
                                newPasswordRepeat = newPasswordFlow.value
                            )
                        )

                    showErrorBanner(changePasswordResult)

                    changePasswordResult.onSuccess {
                        // EventBus listeners receive PasswordChanged before this screen is popped.
                        EventBus.send(event = GlobalEvent.PasswordChanged)
                        CommonNavigator.navigateBack()
                    }

                    // On success the screen is closed, so loading is reset only on failure.
                    changePasswordResult.exceptionOrNull()?.let {
                        state.value = state.value.copy(
                            isChangeButtonLoading = false
                        )
                    }
                }
            }
        }
    }

    /**
     * The rate is the character score plus 10 for each pattern matched beyond the first, bucketed
     * by its floor: above 80 is Strong, above 40 Medium, otherwise Weak.
     */
    private fun computePasswordStrength(password: String): PasswordStrength {
        // Each pattern requires at least one digit, lowercase letter, uppercase letter or non-word
        // character somewhere in the string.
        val passwordPatterns = listOf(
            "^(?=.*[0-9]).*$",
            "^(?=.*[a-z]).*$",
            "^(?=.*[A-Z]).*$",
            "^(?=.*\\W).*$"
        )

        // Each character scores 5 divided by how often it has appeared so far
        val seenCharacters = mutableListOf<Char>()
        val firstSet: Double =
            password.sumOf { character ->
                seenCharacters.add(character)
                // Repeats add less each time: "aaaa" scores 5 + 2.5 + 1.67 + 1.25, about 10.4.
                5.0 / seenCharacters.count { it == character }
            }

        val second: Int = passwordPatterns.count { 
            password.matches(it.toRegex())
        }

        // A password matching no pattern loses 10. "Abc12!" has six distinct characters for 30 and
        // matches all four patterns for +30, so its rate is 60, Medium.
        val rate: Double = firstSet + 10 * (second - 1)

        val newPasswordStrength: PasswordStrength = when {
            // Twelve distinct characters covering all four classes score 60 + 30 = 90, which is
            // Strong.
            floor(rate) > 80 -> PasswordStrength.Strong
            floor(rate) > 40 -> PasswordStrength.Medium
            else -> PasswordStrength.Weak
        }
        return newPasswordStrength
    }
}
