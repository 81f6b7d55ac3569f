/*
 * Mirrors the player's isPlaying changes into a Compose state, so readers of that state recompose
 * when playback starts or stops.
 */
package ru.renrevia.androidApp.ui.components

import androidx.compose.runtime.MutableState
import androidx.media3.common.Player

class PlayStateListener(
    val playingState: MutableState<Boolean>
) : Player.Listener {
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        playingState.value = isPlaying
    }
}
