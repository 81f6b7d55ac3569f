/*
 * Player listener that stores the video's display aspect ratio in a Compose float state.
 */
package ru.renrevia.androidApp.ui.components

import androidx.compose.runtime.MutableFloatState
import androidx.media3.common.Player
import androidx.media3.common.VideoSize

class SizeChangeListener(
    val aspectRatio: MutableFloatState
) : Player.Listener {

    override fun onVideoSizeChanged(videoSize: VideoSize) {
        val aspectRatioStored = with(videoSize) {
            // Unknown or zero sizes return from onVideoSizeChanged and keep the previous ratio;
            // otherwise 1920×1080 with square pixels gives 1920 × 1 / 1080 ≈ 1.78.
            if (width <= 0 || height <= 0) return

            ((width * pixelWidthHeightRatio) / height)
        }

        aspectRatio.floatValue = aspectRatioStored
    }
}
