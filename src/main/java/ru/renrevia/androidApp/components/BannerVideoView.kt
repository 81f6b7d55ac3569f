/*
 * Shows a looping, muted video banner that sits under its rounded preview image until the first
 * video frame is drawn, with an optional corner control on top. An ExoPlayer is remembered for
 * each media URL. A DisposableEffect ties that player to the host lifecycle: it plays on resume,
 * pauses on pause and is released on dispose. The first-frame listener sets a shared visibility
 * flag that both shows the PlayerView and removes the preview, and stop and dispose clear that
 * flag so the preview covers the player again.
 */
package ru.renrevia.androidApp.components

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageContent
import ru.renrevia.androidApp.components.subviews.HorizontalMoreView
import ru.renrevia.androidApp.utils.compose.clickWithRipple
import ru.renrevia.domain.core.models.banners.BaseBannerModel

@Composable
fun BannerVideoView(
    banner: BaseBannerModel,
    bannerHeight: Dp
) {
    val context = LocalContext.current
    val lifecycle = LocalLifecycleOwner.current.lifecycle

    // Starts false so the preview image is shown first; the listener, the lifecycle observer and
    // the layout all read or write this one flag.
    val isPlayerVisible = remember { mutableStateOf(false) }
    // The preview image stays on top until the player renders its first frame
    val playerListener = remember {
        // Remembered without keys, so the same listener instance is added to every rebuilt player
        // and can be removed from it in onDispose.
        object : Player.Listener {
            override fun onRenderedFirstFrame() {
                super.onRenderedFirstFrame()
                isPlayerVisible.value = true
            }
        }
    }

    // Rebuilt whenever the video URL changes.
    val player = remember(banner.mediaContent.mediaContentUrl) {
        val url = banner.mediaContent.mediaContentUrl
        val mediaItem = MediaItem.Builder().setUri(url).build()
        val player = ExoPlayer.Builder(context).build()
        player.apply {
            setMediaItem(mediaItem)
            addListener(playerListener)
            // With a single media item, REPEAT_MODE_ALL loops the video. Volume 0 keeps it silent,
            // and playWhenReady starts playback once prepare has buffered enough.
            repeatMode = Player.REPEAT_MODE_ALL
            playWhenReady = true
            volume = 0f
            seekTo(0, 0)
            prepare()
        }
    }

    // Keyed on player, so a new URL disposes this effect and releases the old player before the
    // observer for the new one is attached.
    DisposableEffect(lifecycle, player) {
        val lifecycleEventObserver = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> player.play()
                Lifecycle.Event.ON_PAUSE -> player.pause()
                // Stop only hides the player, since pause has already halted playback; the preview
                // stays on top until the flag is set true again.
                Lifecycle.Event.ON_STOP -> isPlayerVisible.value = false
                else -> {}
            }
        }

        // A newly added observer is brought up to the current lifecycle state, so an already
        // resumed host delivers ON_RESUME here at once and playback starts.
        lifecycle.addObserver(lifecycleEventObserver)

        onDispose {
            isPlayerVisible.value = false
            lifecycle.removeObserver(lifecycleEventObserver)
            player.removeListener(playerListener)
            // Released last, after the observer and listener are detached, so no callback reaches
            // a released player.
            player.release()
        }
    }

    Box(
        modifier = Modifier
            .fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        // Hiding with alpha instead of leaving the AndroidView out keeps the PlayerView attached,
        // so it can render the first frame while the preview covers it.
        val isPlayerVisibleAlpha = if (isPlayerVisible.value) 1f else 0f

        AndroidView(
            modifier = Modifier
                .fillMaxWidth()
                .height(bannerHeight)
                .clip(RoundedCornerShape(8.dp))
                .alpha(isPlayerVisibleAlpha)
                .clickWithRipple { banner.onClick() },
            factory = {
                PlayerView(context).also {
                    it.layoutParams = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )

                    it.useController = false
                    // Fill stretches the video to bannerHeight regardless of aspect ratio, which
                    // matches the preview's ContentScale.FillBounds, so swapping between them does
                    // not change the layout.
                    it.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FILL
                }
            },
            // Also runs right after factory, and rebinds the player rebuilt for a new URL.
            update = { it.player = player }
        )

        if (!isPlayerVisible.value) {
            SubcomposeAsyncImage(
                model = banner.preview.mediaContentUrl,
                contentDescription = null,
                contentScale = ContentScale.FillBounds,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(bannerHeight)
                    .clip(RoundedCornerShape(8.dp))
            ) {
                SubcomposeAsyncImageContent()
            }
        }

        val avdModel = banner.advModel
        // The corner control appears only when advModel is non-null and isVisible is true; a null
        // model hides it.
        if (avdModel?.isVisible == true) {
            HorizontalMoreView(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(top = 10.dp, end = 10.dp),
                onClick = { banner.onAvdClick() }
            )
        }
    }
}
