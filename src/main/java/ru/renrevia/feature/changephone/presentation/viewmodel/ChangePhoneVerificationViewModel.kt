/*
 * Drives the code-entry step of a phone change: it shows the formatted number, counts down until a
 * new SMS may be sent, and confirms the code once four characters are typed. Typed text goes from
 * onEvent into codeFlow, whose collector, started in init, writes it to state and calls the use
 * case. A resend that returns a delay starts a new countdown from it.
 */
package ru.renrevia.feature.changephone.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.seconds
import ru.renrevia.feature.changephone.domain.model.ChangePhoneVerificationScreenAction
import ru.renrevia.feature.changephone.domain.model.ChangePhoneVerificationScreenEvent
import ru.renrevia.feature.changephone.domain.model.ChangePhoneVerificationViewState
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.profile.domain.repository.IChangePhoneRepository
import ru.renrevia.feature.profile.domain.usecase.ConfirmChangePhoneParams
import ru.renrevia.feature.profile.domain.usecase.ConfirmChangePhoneUseCase
import ru.renrevia.ktor.showErrorBanner
import ru.renrevia.utils.extensions.extractDigits
import ru.renrevia.utils.extensions.normalizePhone
import ru.renrevia.utils.formatPhone
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

/**
 * The route's phone number is used for display, confirmation and resend.
 */
internal class ChangePhoneVerificationViewModel(
    val route: Route.ChangePhoneVerificationCode,
    val repository: IChangePhoneRepository,
    val confirmChangePhoneUseCase: ConfirmChangePhoneUseCase
): BaseSharedViewModel<
    ChangePhoneVerificationViewState,
    ChangePhoneVerificationScreenAction,
    ChangePhoneVerificationScreenEvent
>(ChangePhoneVerificationViewState(
    phone = "",
    codeBySms = "",
    isError = false,
    // initial resend countdown in seconds
    timerSeconds = 120
)) {

    // Keeps the running countdown so startTimer can cancel it at zero; replaced on each resend.
    var timerJob: Job? = null
    // As a StateFlow it skips a value equal to the current one, so retyping the same text does not
    // confirm again.
    val codeFlow = MutableStateFlow("")

    init {
        timerJob = startTimer()
        viewModelScope.launch {
            codeFlow.onEach { code ->
                state.value = state.value.copy(codeBySms = code, isError = false)
                // a complete code triggers confirmation
                if (code.length == 4) {
                    // Confirmation runs in its own coroutine, so the collector keeps taking input
                    // while the request is pending.
                    viewModelScope.launch {
                        confirmChangePhoneUseCase(
                            ConfirmChangePhoneParams(
                                phone = route.phoneNumber.normalizePhone(),
                                code = codeFlow.value
                            )
                        ).onSuccess {
                            // On success the back stack is cleared, so back cannot return to the
                            // code entry.
                            CommonNavigator.navigate(
                                route = Route.ChangePhoneSuccess(route.phoneNumber),
                                shouldClearBackStack = true
                            )
                        }.onFailure {
                            // Any failure only sets the flag; the next code change clears it
                            // through the collector.
                            state.value = state.value.copy(isError = true)
                        }
                    }
                }
            }.collect()
        }
        // The number is reduced to digits and reformatted for display, while requests send
        // normalizePhone instead.
        state.value = state.value.copy(phone = extractDigits(route.phoneNumber).formatPhone())
    }

    private fun startTimer() = viewModelScope.launch {
        // A null timerSeconds means no countdown, so nothing runs.
        state.value.timerSeconds?.let { startTime ->
            if (startTime <= 0) return@launch
            if (!isActive) return@launch

            var time = startTime
            // For example, from 120 the state shows 119 after one second and null after 120
            // seconds.
            delay(1.seconds)
            do {
                time--
                state.value = state.value.copy(timerSeconds = time)
                if (time == 0) {
                    // At zero the field becomes null instead of 0, the same no-countdown state
                    // that startTimer checks.
                    state.value = state.value.copy(timerSeconds = null)
                    timerJob?.cancel()
                }
                if (time <= 0 || !isActive) return@launch
                delay(1.seconds)
            } while (true)
        }
    }

    override fun onEvent(event: ChangePhoneVerificationScreenEvent) {
        when (event) {
            is ChangePhoneVerificationScreenEvent.CodeChanged -> {
                codeFlow.update { event.code }
            }

            ChangePhoneVerificationScreenEvent.CloseScreen -> {
                CommonNavigator.navigateBack()
            }

            ChangePhoneVerificationScreenEvent.SendPasswordBySms -> {
                viewModelScope.launch {
                    // Every result goes to showErrorBanner before success is handled.
                    repository
                        .sendCodeBySms(route.phoneNumber.normalizePhone())
                        .also { showErrorBanner(it) }
                        .onSuccess { response ->
                            response.nextAttemptDelayMs?.let { time ->
                                state.value = state.value.copy(timerSeconds = time.toInt() / 1000)
                                // Started after timerSeconds is set, because startTimer reads its
                                // start value from state; a 59999 ms delay gives 59 seconds, and
                                // under 1000 ms gives 0, so the countdown returns at once.
                                timerJob = startTimer()
                            }
                        }
                }
            }
        }
    }

}
