/*
 * Runs the Flocktory gift dialog. At creation, a countdown starts that rewrites the timer text in
 * the state flow every second. obtainEvent turns user events into one-shot view actions. The UI
 * reads screenStateFlow for the text and collects screenViewAction for effects. The link sent with
 * OpenLink comes from the FlocktoryGift route decoded from the saved state.
 */
package ru.renrevia.presentation.viewmodels.cart

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

import ru.renrevia.base.BaseViewModel
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.utils.managers.resourses.Strings

abstract class FloctoryGiftViewModelKmm(savedStateHandle: SavedStateHandle) : BaseViewModel() {

    /**
     * The countdown start value. The loop includes zero, so 30 produces 31 texts, from "00:30"
     * down to "00:00".
     */
    private val defaultAmountSec = 30

    private val _screenState = MutableStateFlow(FlocktoryScreenState())
    val screenStateFlow: StateFlow<FlocktoryScreenState> = _screenState.asStateFlow()

    /**
     * Each assignment replaces the whole state in the flow, so updates copy the current value
     * first.
     */
    private var screenState: FlocktoryScreenState
        get() = _screenState.value
        set(value) {
            _screenState.value = value
        }

    /**
     * One spare slot lets tryEmit succeed without suspending. With no collector, or with the slot
     * already full, the action is dropped.
     */
    private val _screenViewAction = MutableSharedFlow<FloctoryViewAction>(extraBufferCapacity = 1)
    val screenViewAction: SharedFlow<FloctoryViewAction> = _screenViewAction.asSharedFlow()

    private val navParam = savedStateHandle.toRoute<Route.FlocktoryGift>()

    init {
        startFlocktoryGiftTimer()
        screenState = screenState.copy(
            Strings.get("flocktory_gift_timer_placeholder_text")
        )
    }

    fun obtainEvent(event: FlocktoryEvent) {
        when (event) {
            FlocktoryEvent.OpenLink -> openLink()
            FlocktoryEvent.DismissDialog -> dismiss()
        }
    }

    private fun openLink() {
        _screenViewAction.tryEmit(FloctoryViewAction.OpenLink(link = navParam.link))
    }

    private fun dismiss() {
        _screenViewAction.tryEmit(FloctoryViewAction.DismissDialog)
    }

    // Counts down from defaultAmountSec to zero, refreshing the timer text once per second.
    private fun startFlocktoryGiftTimer() {
        launchViewModelScope {
            for (i in defaultAmountSec downTo 0) {
                // Pads to two digits, so 5 becomes "00:05" and 30 becomes "00:30".
                val formatted = i.toString().padStart(length = 2, padChar = '0')
                screenState = screenState.copy(
                    Strings.get("flocktory_gift_timer_text", "00:$formatted")
                )
                delay(1000)
            }
        }
    }
}
