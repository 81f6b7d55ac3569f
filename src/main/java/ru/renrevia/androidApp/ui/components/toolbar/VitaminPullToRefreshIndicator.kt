/*
 * Draws a pull-to-refresh badge: a surface-colored circle around a round vitamin image. The
 * circle's opacity follows state.distanceFraction, clamped to 0..1 so pulling past the threshold
 * stays at full opacity, and it is fully opaque while isRefreshing is true. While refreshing, the
 * image spins once every 1.2s and pulses in scale. The image's own alpha fades between 0.7 and 1
 * over 300ms.
 */
package ru.renrevia.androidApp.ui.components.toolbar

import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun VitaminPullToRefreshIndicator(
    state: PullToRefreshState,
    isRefreshing: Boolean,
    modifier: Modifier = Modifier
) {
    // This alpha multiplies with the circle's alpha. At half pull, before refreshing starts, the
    // image shows at 0.5 × 0.7 = 0.35.
    val animatedAlpha = animateFloatAsState(
        targetValue = if (isRefreshing) 1f else 0.7f,
        animationSpec = tween(durationMillis = 300),
        label = "refreshAlpha"
    )

    // The infinite transition keeps running whether or not a refresh is happening. Its values only
    // take effect through the isRefreshing checks below.
    val infiniteTransition = rememberInfiniteTransition(label = "refreshAnimation")
    // Reverse mode takes 600ms down to 0.8 and 600ms back up. A full pulse therefore lasts 1200ms,
    // the same as one rotation.
    val bounceScale = infiniteTransition.animateFloat(
        initialValue = 1f,
        targetValue = 0.8f,
        animationSpec = infiniteRepeatable(
            animation = tween(600),
            repeatMode = RepeatMode.Reverse
        ),
        label = "refreshBounce"
    )

    // Restart jumps from 360 back to 0 each cycle. The two angles look the same, so the jump does
    // not show.
    val rotationAngle = infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(
            animation = tween(1200),
            repeatMode = RepeatMode.Restart
        ),
        label = "refreshRotation"
    )

    // These values are read during composition, so the indicator recomposes on every animation
    // frame while refreshing. When refreshing stops, scale and rotation snap back to 1 and 0 with
    // no easing.
    val scale = if (isRefreshing) bounceScale.value else 1f
    val rotation = if (isRefreshing) rotationAngle.value else 0f

    // The 20dp icon sits in a 36dp circle. At 0.8 scale it shrinks to 16dp, so it never touches
    // the edge.
    // Shown only while pulled or refreshing; at rest it would cover the content under the toolbar.
    Box(
        modifier = modifier
            .graphicsLayer { alpha = if (isRefreshing) 1f else state.distanceFraction.coerceIn(0f, 1f) }
            .size(36.dp)
            .background(
                color = RenreviaTheme.colors.surface,
                shape = CircleShape
            ),
        contentAlignment = Alignment.Center
    ) {
        // The 20dp image spins and scales inside the fixed 36dp circle, so the circle itself
        // neither rotates nor pulses.
        Image(
            painter = painterResource(R.drawable.vitamin_round_vitamin),
            contentDescription = "Pull to refresh",
            modifier = Modifier
                .size(20.dp)
                .graphicsLayer {
                    scaleX = scale
                    scaleY = scale
                    rotationZ = rotation
                    alpha = animatedAlpha.value
                }
        )
    }
}
