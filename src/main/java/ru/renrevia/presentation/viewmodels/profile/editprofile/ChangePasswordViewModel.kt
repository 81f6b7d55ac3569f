/*
 * Keeps the three password inputs as state flows and folds them into the screen state, along with
 * a strength rating and whether the change button is enabled. Screen events write into those
 * flows, and the combine started in init recomputes the state on every change. The edit event
 * reads the current flow values to build the change-password request. On success it broadcasts a
 * global event and navigates back. The SMS event requests a code for the phone taken from the
 * navigation route, then runs a per-second countdown held in timerJob.
 */
package ru.renrevia.presentation.viewmodels.profile.editprofile

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.kodein.di.instance
import ru.renrevia.feature.core.data.model.ChangePasswordBody
import ru.renrevia.di.Inject
import ru.renrevia.feature.core.domain.repository.IProfileRepository
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.profile.domain.repository.IChangePhoneRepository
import ru.renrevia.domain.profile.changepassword.ChangePasswordScreenAction
import ru.renrevia.domain.profile.changepassword.ChangePasswordScreenEvent
import ru.renrevia.domain.profile.changepassword.ChangePasswordViewState
import ru.renrevia.feature.changepassword.domain.model.PasswordStrength
import ru.renrevia.ktor.handleHttpError
import ru.renrevia.ktor.toResponseError
import ru.renrevia.utils.events.EventBus
import ru.renrevia.utils.events.GlobalEvent
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel
import kotlin.math.floor

class ChangePasswordViewModel(
    savedStateHandle: SavedStateHandle
) : BaseSharedViewModel<ChangePasswordViewState, ChangePasswordScreenAction, ChangePasswordScreenEvent>(
    ChangePasswordViewState(
        currentPassword = "",
        newPassword = "",
        repeatPassword = "",
        newPasswordStrength = PasswordStrength.None,
        isRepeatPasswordCorrect = false,
        isChangeButtonEnabled = false,
        isChangeButtonLoading = false,
        timerSeconds = null
    )
) {
    private val changePhoneRepository: IChangePhoneRepository = Inject.di.instance()
    private val profileRepository: IProfileRepository = Inject.di.instance()
    /**
     * Decoded from the saved navigation arguments; only its userPhone is used, as the target of
     * the SMS code request.
     */
    private val route = savedStateHandle.toRoute<Route.ChangePassword>()

    /**
     * Holds the running countdown coroutine so the loop can cancel itself once it reaches zero.
     */
    private var timerJob: Job? = null

    /**
     * These three flows are the source of truth for the inputs: events write them, and the combine
     * in init copies them into the view state.
     */
    val oldPassword = MutableStateFlow("")
    val newPassword = MutableStateFlow("")
    val repeatPassword = MutableStateFlow("")

    init {
        viewModelScope.launch {
            // All three flows start as empty strings, so combine emits once right away and again
            // whenever any field changes; collect() only keeps it running inside viewModelScope.
            combine(oldPassword, newPassword, repeatPassword) { oldPassword, newPassword, repeatPassword ->
                val isStrengthEnable = newPassword.isEmpty()
                val newPasswordStrength = if (isStrengthEnable) {
                    PasswordStrength.None
                } else getPasswordStrength(newPassword)

                val isRepeatPasswordCorrect = newPassword == repeatPassword
                // The button needs every field non-empty and the new and repeated passwords equal;
                // two empty fields count as equal for isRepeatPasswordCorrect but still leave the
                // button disabled.
                val isChangeButtonEnabled = oldPassword.isNotEmpty() && newPassword.isNotEmpty() && repeatPassword.isNotEmpty() && newPassword == repeatPassword

                setState {
                    copy(
                        currentPassword = oldPassword,
                        newPassword = newPassword,
                        repeatPassword = repeatPassword,
                        newPasswordStrength = newPasswordStrength,
                        isRepeatPasswordCorrect = isRepeatPasswordCorrect,
                        isChangeButtonEnabled = isChangeButtonEnabled
                    )
                }
            }.collect()
        }
    }

    override fun onEvent(viewEvent: ChangePasswordScreenEvent) {
        when (viewEvent) {
            ChangePasswordScreenEvent.CloseScreen -> {
                CommonNavigator.navigateBack()
            }
            is ChangePasswordScreenEvent.EditPassword -> {
                viewModelScope.launch {
                    // The loading flag is raised before the request so the button shows progress
                    // while the call is pending.
                    setState { copy(isChangeButtonLoading = true) }
                    val body = ChangePasswordBody(oldPassword.value, newPassword.value, newPassword.value)
                    profileRepository.changePassword(body).handleHttpError()
                        .onSuccess {
                            // The password-changed event is sent before leaving the screen, so
                            // other listeners learn of it first.
                            EventBus.send(GlobalEvent.PasswordChanged)
                            CommonNavigator.navigateBack()
                        }
                        .onFailure {
                            if (it.toResponseError() != null) {
                                setState { copy(isChangeButtonLoading = false) }
                            }
                        }
                }
            }
            is ChangePasswordScreenEvent.OldPasswordChanged -> {
                oldPassword.update { viewEvent.password }
            }
            is ChangePasswordScreenEvent.NewPasswordChanged -> {
                newPassword.update { viewEvent.password }
            }
            is ChangePasswordScreenEvent.RepeatPasswordChanged -> {
                repeatPassword.update { viewEvent.password }
            }
            ChangePasswordScreenEvent.SendPasswordBySms -> {
                viewModelScope.launch {
                    changePhoneRepository.sendCodeBySms(route.userPhone)
                        .handleHttpError()
                        .onSuccess { response ->
                            response.nextAttemptDelayMs?.toInt()
                                ?.div(1_000)
                                ?.let {
                                    setState { copy(timerSeconds = it) }
                                    timerJob = viewModelScope.launch {
                                        // Reads the value just stored in state; if it is null the
                                        // countdown does not start, and with 0 the loop body never
                                        // runs.
                                        var time = state.value.timerSeconds ?: return@launch
                                        // With 3 seconds the loop sets 2, then 1, then 0, then
                                        // null, so the view sees the timer clear at the end.
                                        while (time > 0 && isActive) {
                                            delay(1_000)
                                            time--
                                            setState { copy(timerSeconds = time) }
                                            if (time == 0) {
                                                setState { copy(timerSeconds = null) }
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

    private fun getPasswordStrength(password: String): PasswordStrength {
        // Each lookahead checks whether one character class appears anywhere: a digit, a lowercase
        // letter, an uppercase letter, or a non-word character.
        val pattern = listOf(
            "^(?=.*[0-9]).*$",// \d
            "^(?=.*[a-z]).*$",// a-z
            "^(?=.*[A-Z]).*$",// A-Z
            "^(?=.*\\W).*$", // \W
        )

        // Repeated characters add less to the strength
        var strength = 0.0
        val lettersCode = mutableListOf<Char>()
        password.forEach { letter ->
            lettersCode.add(letter)
            // The count includes the current letter, so its nth occurrence adds 5/n; for "aaB1"
            // that gives 5 + 2.5 + 5 + 5 = 17.5.
            val letterCount = lettersCode.count { it == letter }
            strength += (5.0 / letterCount)
        }

        // Check is there pattern number, letter, capital letter and symbol
        val dominationCount = pattern.count { Regex(it).containsMatchIn(password) }
        // Each class beyond the first adds 10. "aaB1" matches three classes, giving 17.5 + 20 =
        // 37.5. A string of underscores matches none, which subtracts 10.
        strength += 10 * (dominationCount - 1)

        // Thresholds are strict after flooring: 37.5 floors to 37 and is Weak, and exactly 80 is
        // Medium, not Strong.
        return when {
            floor(strength) > 80 -> PasswordStrength.Strong
            floor(strength) > 40 -> PasswordStrength.Medium
            else -> PasswordStrength.Weak
        }
    }
}
