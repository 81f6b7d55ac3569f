/*
 * Runs the gone screen: it starts a session, then counts down from five seconds and closes when
 * the count reaches zero or the user asks. The countdown coroutine starts only after startSession
 * returns. Its Job is kept in timerJob so that close can stop it. Both close paths share close,
 * which posts a global event, navigates and cancels the timer.
 */
package ru.renrevia.feature.gone.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.seconds
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.core.domain.usecase.StartSessionUseCase
import ru.renrevia.feature.gone.domain.model.GoneScreenAction
import ru.renrevia.feature.gone.domain.model.GoneScreenEvent
import ru.renrevia.feature.gone.domain.model.GoneScreenViewState
import ru.renrevia.utils.events.EventBus
import ru.renrevia.utils.events.GlobalEvent
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

class GoneViewModel(
    private val startSessionUseCase: StartSessionUseCase,
) : BaseSharedViewModel<
        GoneScreenViewState, GoneScreenAction, GoneScreenEvent >
    (
    initialState = GoneScreenViewState(
        secForClosing = 5,
        isLoading = false
    )
) {

    /**
     * Stays null until startSession returns, so close cannot cancel a countdown before then.
     */
    private var timerJob: Job? = null

    init {
        viewModelScope.launch {
            startSessionUseCase.startSession()
            timerJob = viewModelScope.launch {
                // If the state starts at zero or below, no countdown runs and nothing closes the
                // screen by itself.
                if (state.value.secForClosing <= 0) return@launch
                while (isActive) {
                    delay(1.seconds)
                    // Starting from 5, the count goes 4, 3, 2, 1, 0 one second apart, so the
                    // screen closes about five seconds after the session starts.
                    val nextSec = state.value.secForClosing - 1
                    setState { copy(secForClosing = nextSec) }
                    // At zero, listeners are told first, then the app navigates to Renrevia with
                    // true.
                    if (nextSec == 0) close()
                    if (state.value.secForClosing <= 0) return@launch
                }
            }
        }
    }

    // The button closes at once, as the countdown does at zero.
    override fun onEvent(event: GoneScreenEvent) {
        when (event) {
            GoneScreenEvent.CloseDialog -> close()
        }
    }

    private fun close() {
        EventBus.send(GlobalEvent.CloseGoneEvent)
        CommonNavigator.navigate(Route.Renrevia, true)
        // When the timer itself calls this, it cancels its own coroutine, so the loop does not
        // tick again.
        timerJob?.cancel()
    }
}
