/*
 * Plays a video in a rounded box whose aspect ratio follows the video, with a play/pause button
 * that fades out during playback. A lifecycle effect builds an ExoPlayer on each start and
 * publishes it through shared state. The size listener feeds the box's ratio and the play-state
 * listener feeds the button. The stop effect tears the player down and clears the state, so the
 * frame and controls render only while a player exists. Tapping the box toggles the controls, and
 * they hide again 2.5 seconds after showing during playback.
 */
package ru.renrevia.androidApp.ui.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import ru.renrevia.androidApp.ui.RenreviaColors
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import androidx.compose.material3.Icon
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.Icons
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LifecycleStartEffect
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.compose.ContentFrame
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.milliseconds
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.clickableEnabled

@Composable
fun BrandPageVideoView(
    modifier: Modifier,
    url: String,
    isDark: Boolean
) {
    // In previews only a static drawable is drawn, and the function returns before any player or
    // effect is created.
    if (LocalInspectionMode.current) {
        //preview mode
        Image(
            painter = painterResource(R.drawable.img__background__68dp),
            contentDescription = null,
            modifier = modifier
        )
        return
    }
    val context = LocalContext.current
    // Both states are keyed on url, so a new url starts with no player and the 16:9 default until
    // the size listener reports the real ratio.
    val player: MutableState<Player?> = remember(url) { mutableStateOf(null) }

    val aspectRatio: MutableFloatState = remember(url) { mutableFloatStateOf(16f/9f) }

    // Runs on every lifecycle start and whenever url or isDark changes, building a fresh player
    // each time. It calls prepare but not play, so playback waits for the button.
    LifecycleStartEffect(url, isDark) {
        val exoPlayer = ExoPlayer.Builder(context).build()
        val listener = SizeChangeListener(aspectRatio)
        exoPlayer.addListener(listener)
        exoPlayer.setMediaItem(MediaItem.fromUri(url))
        exoPlayer.prepare()
        player.value = exoPlayer

        // Returned as the stop-or-dispose result: on stop, or on leaving composition, it
        // unregisters the size listener, stops the player and clears the shared state.
        PlayerStopOrDisposeEffect(this, exoPlayer, listener, player)
    }

    val colors = RenreviaTheme.colors
    val coroutineScope = rememberCoroutineScope()
    // Controls start shown, and tapping anywhere on the box flips them.
    val pauseControls = remember { mutableStateOf(true) }
    val clickPauseControls = remember {
        {
            pauseControls.value = !pauseControls.value
            Unit
        }
    }

    Box(
        modifier = modifier
            .aspectRatio(aspectRatio.floatValue)
            .clip(RoundedCornerShape(8.dp))
            .clickableEnabled(clickPauseControls),
        contentAlignment = Alignment.TopStart
    ) {
        ContentFrame(
            player = player.value,
            modifier = Modifier.fillMaxSize(),
            surfaceType = 2,
            contentScale = ContentScale.Fit
        )
        player.value?.let { localPlayer ->
            val playState = remember(localPlayer) { mutableStateOf(localPlayer.isPlaying) }
            DisposableEffect(localPlayer) {
                val playStateListener = PlayStateListener(playState)

                // Re-read here because the player may have started or stopped between the remember
                // and the listener being registered.
                playState.value = localPlayer.isPlaying
                localPlayer.addListener(playStateListener)

                PlayerDisposeEffect(localPlayer, playStateListener)
            }
            // Restarts whenever either key changes. Each showing during playback hides after 2.5
            // seconds, and pausing cancels a pending hide.
            LaunchedEffect(pauseControls.value, playState.value) {
                if (pauseControls.value && playState.value) {
                    delay(2500.milliseconds)
                    pauseControls.value = false
                }
            }
            AnimatedVisibility(
                visible = !(!pauseControls.value && playState.value),
                modifier = Modifier.matchParentSize(),
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                with(localPlayer) {
                    PlayPauseButton(
                        playing = playState.value,
                        coroutineScope = coroutineScope,
                        colors = colors,
                        pauseVideo = this::pause,
                        playVideo = this::play
                    )
                }
            }
        }
    }
}

/** Centred play/pause toggle over the video; the icon follows the player's state. */
@Composable
private fun Player.PlayPauseButton(
    playing: Boolean,
    coroutineScope: CoroutineScope,
    colors: RenreviaColors,
    pauseVideo: () -> Unit,
    playVideo: () -> Unit
) {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // The click checks the player's live isPlaying rather than the playing argument, so it
        // acts on the current state.
        Icon(
            imageVector = if (playing) Icons.Filled.Pause else Icons.Filled.PlayArrow,
            contentDescription = null,
            tint = colors.white,
            modifier = Modifier
                .size(48.dp)
                .clickableEnabled { coroutineScope.launch { if (isPlaying) pauseVideo() else playVideo() } }
        )
    }
}
