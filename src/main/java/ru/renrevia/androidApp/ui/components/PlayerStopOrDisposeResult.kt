/*
 * Lifecycle stop-or-dispose result that releases the player in a shared state holder and empties
 * it.
 */
package ru.renrevia.androidApp.ui.components

import androidx.compose.runtime.MutableState
import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import androidx.lifecycle.compose.LifecycleStopOrDisposeEffectResult
import androidx.media3.common.Player

class PlayerStopOrDisposeResult(scope: LifecycleStartStopEffectScope,
                                private val playerState: MutableState<Player?>
) : LifecycleStopOrDisposeEffectResult {

    override fun runStopOrDisposeEffect() {
        playerState.value?.release()
        // Nulling after release keeps readers of the holder from using a released player.
        playerState.value = null
    }
}
