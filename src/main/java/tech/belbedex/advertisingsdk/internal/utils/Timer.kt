/*
 * Runs a countdown driven by commands: start, pause and reset push an action into a state flow,
 * and time switches to a new inner flow for each action through flatMapLatest, cancelling the
 * previous one. The countdown writes elapsedTime, and pause or reset read it, so a pause reports
 * the last computed remainder. Values appear only while time is collected.
 */
package tech.belbedex.advertisingsdk.internal.utils

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive

internal class Timer(
    private val tick: Long = 1000L,
    private val currentTime: () -> Long = { System.currentTimeMillis() }
) {

    sealed class TimerAction {
        object START : TimerAction()
        object PAUSE : TimerAction()
        object RESET : TimerAction()
    }

    private var elapsedTime: Long = 0L

    // Starts paused, so a fresh collector first receives 0.
    private val actions = MutableStateFlow<TimerAction>(TimerAction.PAUSE)
    // Same units as currentTime; it is set before the action is pushed so the new countdown reads
    // it.
    private var amount: Long = 0

    // Counts down the remaining time while started; paused and reset emit the current value once.
    @ExperimentalCoroutinesApi
    val time: Flow<Long> = actions.flatMapLatest { action ->
        when (action) {
            TimerAction.START -> {
                flow {
                    // Fixed deadline: each tick recomputes the remainder from the clock, so a late
                    // tick still reports the true value.
                    val endTime = currentTime() + amount
                    while (coroutineContext.isActive) {
                        elapsedTime = endTime - currentTime()
                        // Clamps overshoot, e.g. deadline 5000 at clock 5200 gives -200, reported
                        // as 0.
                        if (elapsedTime <= 0L) {
                            elapsedTime = 0
                            emit(elapsedTime)
                            coroutineContext.cancel()
                        }
                        emit(elapsedTime)
                        delay(tick)
                    }
                }.conflate()
            }
            // No deadline is kept, so resuming needs the remainder passed to start again.
            TimerAction.PAUSE -> flowOf(elapsedTime)
            TimerAction.RESET -> {
                elapsedTime =0
                flowOf(elapsedTime)
            }
        }
    }

    fun start(amountTime: Long) {
        amount = amountTime
        // A state flow drops an equal value, so calling start while already started does not
        // restart the countdown.
        actions.update { TimerAction.START }
    }

    fun pause() {
        actions.update { TimerAction.PAUSE }
    }

    fun reset() {
        actions.update { TimerAction.RESET }
    }
}
