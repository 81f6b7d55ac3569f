/*
 * Shows a video from a URL with a preview image laid over it, or a fixed drawable in layout
 * previews. A remembered holder for the player is handed to a lifecycle effect built from the
 * context, URL and repeat mode. The surface and preview image are composed only while that holder
 * is non-null. The player's presentation state then decides whether the video or the preview image
 * shows, and the two cross-fade.
 */
package ru.renrevia.androidApp.ui.components

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LifecycleStartEffect
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.ui.compose.PlayerSurface
import androidx.media3.ui.compose.SURFACE_TYPE_TEXTURE_VIEW
import androidx.media3.ui.compose.modifiers.resizeWithContentScale
import androidx.media3.ui.compose.state.rememberPresentationState
import coil.compose.AsyncImage
import coil.request.ImageRequest
import ru.renrevia.androidApp.R
import unnamed.PlayerLifecycleEffect

/**
 * contentScale applies only to the video surface, because the preview image always crops;
 * repeatMode takes a Player REPEAT_MODE_ value and defaults to repeating all.
 */
@OptIn(UnstableApi::class)
@Composable
fun MediaPlayerView(
    modifier: Modifier,
    url: String,
    previewUrl: String,
    autoPlay: Boolean = true,
    contentScale: ContentScale = ContentScale.Crop,
    repeatMode: Int = Player.REPEAT_MODE_ALL,
) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        // LocalInspectionMode is true in tooling previews, where a player is not built.
        if (LocalInspectionMode.current) {
            // Static image instead of a player in layout previews
            Box(modifier = Modifier.matchParentSize()) {
                Image(
                    painter = painterResource(R.drawable.dog),
                    contentDescription = "Koda dog",
                    modifier = Modifier.matchParentSize()
                )
            }
        } else {
            val context = LocalContext.current
            // Holds the player across recompositions; it starts null, so only the outer Box is
            // drawn until a player is stored here.
            val playerState = remember { mutableStateOf<Player?>(null) }

            // Rebuilt when the context, URL or repeat mode changes, so the effect captures the new
            // values while sharing the same playerState holder.
            val playerLifecycleEffect = remember(context, url, repeatMode) {
                PlayerLifecycleEffect(
                    context = context,
                    videoUrl = url,
                    repeatMode = repeatMode,
                    playerState = playerState
                )
            }

            // Keyed on url and repeat mode, so a change to either ends the old effect and starts a
            // new one.
            LifecycleStartEffect(url, repeatMode, effects = playerLifecycleEffect)

            // Nothing below is composed while the holder is null.
            playerState.value?.let { player ->

                val presentationState = rememberPresentationState(player)
                // While coverSurface is true, video fades toward 0 and the preview toward 1, and
                // the reverse once it clears, so the two alphas always head to opposite ends.
                val videoAlpha by animateFloatAsState(if (presentationState.coverSurface) 0f else 1f)
                val shutterAlpha by animateFloatAsState(if (presentationState.coverSurface) 1f else 0f)

                // A texture view surface takes the graphicsLayer alpha; resizeWithContentScale
                // fits the reported video size in dp using contentScale.
                PlayerSurface(
                    player = player,
                    modifier = Modifier
                        .matchParentSize()
                        .resizeWithContentScale(contentScale, presentationState.videoSizeDp)
                        .graphicsLayer(alpha = videoAlpha),
                    surfaceType = SURFACE_TYPE_TEXTURE_VIEW
                )

                // Composed after the surface, so it sits on top of it; at alpha 0 it is still
                // composed but invisible, and the placeholder shows until previewUrl loads.
                AsyncImage(
                    modifier = Modifier
                        .alpha(shutterAlpha)
                        .matchParentSize()
                        .clip(RoundedCornerShape(8.dp)),
                    model = ImageRequest.Builder(context)
                        .data(previewUrl)
                        .allowHardware(true)
                        .build(),
                    contentDescription = "Video preview photo",
                    placeholder = painterResource(R.drawable.placeholder),
                    contentScale = ContentScale.Crop
                )
            }

        }
    }
}
