/*
 * Holds a row's video view and photo, shown one at a time.
 */
package ru.renrevia.androidApp.utils.video

import android.widget.ImageView
import androidx.media3.ui.PlayerView

data class ViewContainer(
    val playerView: PlayerView,
    val productPhoto: ImageView
)
