/*
 * Drives the phone-change verification screen: the new number comes from the navigation route, is
 * shown formatted, and is sent normalized in requests. Typed codes go into codeFlow, whose
 * collector copies them into state and sends a confirmation once four characters are entered. On
 * success it navigates to the success route; on failure it sets the error flag. A resend request
 * restarts the countdown from the delay the server returns, reassigning timerJob.
 */
package ru.renrevia.presentation.viewmodels.profile.changephone

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.kodein.di.instance
import ru.renrevia.feature.profile.data.model.ChangePhoneResponse
import ru.renrevia.di.Inject
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.profile.domain.repository.IChangePhoneRepository
import ru.renrevia.domain.profile.changephone.verification.ChangePhoneVerificationScreenAction
import ru.renrevia.domain.profile.changephone.verification.ChangePhoneVerificationScreenEvent
import ru.renrevia.domain.profile.changephone.verification.ChangePhoneVerificationViewState
import ru.renrevia.domain.usecases.UseCase
import ru.renrevia.domain.usecases.changephone.params.ConfirmChangePhoneParams
import ru.renrevia.ktor.handleHttpError
import ru.renrevia.utils.extensions.normalizePhone
import ru.renrevia.utils.formatPhone
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

/**
 * The initial state has an empty phone and code, no error, and a 120-second countdown; the phone
 * is filled in at the end of init.
 */
internal class ChangePhoneVerificationViewModel(
    savedStateHandle: SavedStateHandle
) : BaseSharedViewModel<
        ChangePhoneVerificationViewState,
        ChangePhoneVerificationScreenAction,
        ChangePhoneVerificationScreenEvent
        >(ChangePhoneVerificationViewState(phone = "", codeBySms = "", isError = false, timerSeconds = 120)) {

    private val repository: IChangePhoneRepository = Inject.di().instance<IChangePhoneRepository>()
    private val confirmUseCase: UseCase<ConfirmChangePhoneParams, Result<ChangePhoneResponse>> =
        Inject.di().instance()

    // The route's phoneNumber is used two ways: normalized for the confirm and resend calls, and
    // formatted for display.
    private val route = savedStateHandle.toRoute<Route.ChangePhoneVerificationCode>()
    // Being a StateFlow, it skips an emission equal to the current value, so an unchanged code
    // does not trigger a second confirmation.
    private val codeFlow = MutableStateFlow("")
    private var timerJob: Job? = null

    init {
        timerJob = viewModelScope.launch {
            startTimer()
        }
        viewModelScope.launch {
            // Every new code clears a previous error before the length check runs.
            codeFlow.onEach { code ->
                updateState(state.value.copy(codeBySms = code, isError = false))
                // A complete four-digit code is confirmed right away
                if (code.length == 4) {
                    // A separate coroutine keeps the collector free to take further input while
                    // the confirmation is pending; the request reads codeFlow.value at the moment
                    // it is built.
                    viewModelScope.launch {
                        confirmUseCase.invoke(
                            ConfirmChangePhoneParams(
                                newPhone = route.phoneNumber.normalizePhone(),
                                confirmCode = codeFlow.value
                            )
                        ).onSuccess {
                            CommonNavigator.replace(
                                route = Route.ChangePhoneSuccess(route.phoneNumber)
                            )
                        }.onFailure {
                            updateState(state.value.copy(isError = true))
                        }
                    }
                }
            }.collect()
        }
        updateState(state.value.copy(phone = route.phoneNumber.formatPhone()))
    }

    fun handleEvent(viewEvent: ChangePhoneVerificationScreenEvent) {
        when (viewEvent) {
            ChangePhoneVerificationScreenEvent.CloseScreen -> {
                CommonNavigator.navigateBack()
            }

            ChangePhoneVerificationScreenEvent.SendPasswordBySms -> {
                viewModelScope.launch {
                    repository.sendCodeBySms(
                        phone = route.phoneNumber.normalizePhone()
                    ).also { it.handleHttpError() }
                        .onSuccess {
                            it.nextAttemptDelayMs?.let { nextDelay ->
                                val seconds = nextDelay.toInt() / 1000
                                updateState(state.value.copy(timerSeconds = seconds))
                                // The countdown only restarts when the response carries a delay;
                                // without one the timer state is left as it was.
                                timerJob = viewModelScope.launch {
                                    startTimer()
                                }
                            }
                        }
                }
            }

            is ChangePhoneVerificationScreenEvent.CodeChanged -> {
                // Only the shared flow is written here; the collector in init updates the state
                // and decides whether to confirm.
                codeFlow.update { viewEvent.code }
            }
        }
    }

    // The timer returns at once if the state has no seconds or a value of zero or less. Otherwise
    // it ticks once a second and writes each new value. For example, 120 reaches 0 after 120
    // ticks.
    private suspend fun CoroutineScope.startTimer() {
        var timerSeconds = (state.value.timerSeconds ?: return)
        if (timerSeconds <= 0) return
        while (isActive) {
            delay(1000)
            timerSeconds--
            updateState(state.value.copy(timerSeconds = timerSeconds))
            // At zero the seconds become null rather than 0, and the job is cancelled; the break
            // below still ends the loop even if timerJob refers to another coroutine.
            if (timerSeconds == 0) {
                updateState(state.value.copy(timerSeconds = null))
                timerJob?.cancel()
            }
            if (timerSeconds <= 0) break
        }
    }
}
