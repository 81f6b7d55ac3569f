/*
 * Lifecycle stop-or-dispose result that detaches a size listener, stops the ExoPlayer and clears
 * the shared player state.
 */
package ru.renrevia.androidApp.ui.components

import androidx.compose.runtime.MutableState
import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import androidx.lifecycle.compose.LifecycleStopOrDisposeEffectResult
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer

class PlayerStopOrDisposeEffect(
    scope: LifecycleStartStopEffectScope,
    val player: ExoPlayer,
    val listener: SizeChangeListener,
    val state: MutableState<Player?>
) : LifecycleStopOrDisposeEffectResult {
    override fun runStopOrDisposeEffect() {
        player.removeListener(listener)
        player.stop()
        // Nulling the state removes the player from the frame and controls until the next start
        // supplies a new one.
        state.value = null
    }
}
