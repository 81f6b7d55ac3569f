/*
 * Disposal result that unregisters a play-state listener from a player, leaving the player itself
 * untouched.
 */
package ru.renrevia.androidApp.ui.components

import androidx.compose.runtime.DisposableEffectResult
import androidx.media3.common.Player

class PlayerDisposeEffect(
    val player: Player,
    val listener: PlayStateListener
) : DisposableEffectResult {
    override fun dispose() {
        player.removeListener(listener)
    }

}
