/*
 * Runs a use case once when the view model is created, then counts down a closing timer kept in
 * the view state, one step per second from 5. When the count reaches zero, it sends a close event
 * on the global bus and navigates to the Renrevia route with the back stack cleared. The timer
 * coroutine is kept in timerJob so the loop can cancel itself. Both coroutines run in the view
 * model scope and stop when it is cleared.
 */
package ru.renrevia.presentation.viewmodels.gone

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.kodein.di.instance
import ru.renrevia.di.Inject
import ru.renrevia.domain.gone.GoneScreenAction
import ru.renrevia.domain.gone.GoneScreenEvent
import ru.renrevia.domain.gone.GoneScreenViewState
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.domain.usecases.UseCase
import ru.renrevia.utils.events.EventBus
import ru.renrevia.utils.events.GlobalEvent
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

class GoneViewModel: BaseSharedViewModel<GoneScreenViewState, GoneScreenAction, GoneScreenEvent>(
    GoneScreenViewState(isLoading = false, secForClosing = 5)
) {
    private val useCase: UseCase<Unit, Result<String>> = Inject.di.instance()
    private var timerJob: Job? = null

    init {
        viewModelScope.launch {
            // The result is not inspected; the countdown starts in any case.
            useCase(Unit)
            timerJob = viewModelScope.launch {
                while (isActive) {
                    // The check comes before the delay, so a count that is already zero ends the
                    // loop at once without waiting.
                    if(state.value.secForClosing > 0) {
                        delay(1000)
                        setState {
                            copy(secForClosing = (secForClosing - 1))
                        }
                        if (state.value.secForClosing == 0) {
                            EventBus.send(GlobalEvent.CloseGoneEvent)

                            CommonNavigator.navigate(
                                route = Route.Renrevia,
                                shouldClearBackStack = true
                            )
                            // By this point the first delay has suspended the loop and timerJob is
                            // assigned. Cancelling makes isActive false, so the loop stops after
                            // about five seconds, with one tick per count.
                            timerJob?.cancel()
                        }
                    } else {
                        break
                    }
                }
            }
        }
    }
}
