/*
 * Drives a gift dialog with a 300-second countdown kept in view state and three exits: open the
 * gift link, refuse, or dismiss. Each exit either opens the survey dialog or navigates back, as
 * the route's needToShowSurvey decides. A flag records an explicit choice so that a later dismiss
 * does not show the survey again.
 */
package ru.renrevia.presentation.viewmodels.cart

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import ru.renrevia.domain.cart.floctory.FloctoryGiftScreenAction
import ru.renrevia.domain.cart.floctory.FloctoryGiftScreenEvent
import ru.renrevia.feature.floctory.domain.model.FloctoryGiftViewState
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

class FloctoryGiftViewModel(
    savedStateHandle: SavedStateHandle
) : BaseSharedViewModel<FloctoryGiftViewState, FloctoryGiftScreenAction, FloctoryGiftScreenEvent>(
    FloctoryGiftViewState(remainingSeconds = 300)
) {
    val route = savedStateHandle.toRoute<Route.FlocktoryGift>()

    /**
     * Set only by closeGift. Once it is true, OnDismiss navigates back without showing the survey.
     */
    private var giftHandled = false

    // Counts the gift timer down once per second and clears it when it reaches zero
    private val timerJob: Job = viewModelScope.launch {
        // A null remainingSeconds means there is no timer, so the coroutine ends at once. With the
        // initial 300 it ticks for about 300 seconds.
        var loopId = state.value.remainingSeconds ?: return@launch
        // Each pass waits one second and then publishes the decremented count, so 300 gives 300
        // ticks.
        while (loopId > 0 && isActive) {
            delay(1000L)
            loopId--
            updateState(state.value.copy(remainingSeconds = loopId))
            // At zero, remainingSeconds is set to null, the same value the start treats as no
            // timer, and the job cancels itself.
            if (loopId == 0) {
                updateState(state.value.copy(remainingSeconds = null))
                timerJob?.cancel()
            }
        }
    }

    fun closeGift() {
        giftHandled = true
        // With the flag set, the survey replaces this screen; otherwise it simply goes back.
        if (route.needToShowSurvey) {
            CommonNavigator.navigate(Route.SurveyDialog, true)
        } else {
            CommonNavigator.navigateBack()
        }
    }

    fun handleEvent(viewEvent: FloctoryGiftScreenEvent) {
        when (viewEvent) {
            FloctoryGiftScreenEvent.CloseDialog,
            FloctoryGiftScreenEvent.RefuseGift -> {
                closeGift()
            }

            // The OpenGift action carrying route.link is sent first. closeGift runs 100 ms later,
            // so navigation follows the action instead of racing it.
            FloctoryGiftScreenEvent.SelectGift -> {
                viewModelScope.launch {
                    sendEvent(FloctoryGiftScreenAction.OpenGift(route.link))
                    delay(100)
                    closeGift()
                }
            }

            FloctoryGiftScreenEvent.OnDismiss -> {
                // Shows the survey only for a dismiss not preceded by closeGift when the route
                // asks for it.
                if (giftHandled.not() && route.needToShowSurvey) {
                    CommonNavigator.navigate(Route.SurveyDialog, true)
                } else {
                    CommonNavigator.navigateBack()
                }
            }
        }
    }
}
