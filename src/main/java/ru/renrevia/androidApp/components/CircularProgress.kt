/*
 * Shows a spinning loading indicator centred in its parent while isLoading is true, and nothing
 * otherwise. An infinite transition drives an angle that rotates a 54dp circle. The circle's
 * border is wider than its radius, so it fills the circle with a sweep gradient that fades from
 * translucent button colour to transparent, and the rotation reads as a sweeping highlight.
 */
package ru.renrevia.androidApp.components

import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.LinearEasing
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.ui.RenreviaTheme

@Composable
fun CircularProgress(
    isLoading: Boolean,
) {
    val rotation = rememberInfiniteTransition(label = "")
    // Linear easing over 360 ms makes the angle advance one degree per millisecond, so a full turn
    // takes 360 ms and restarts at 0 each cycle.
    val angle by rotation.animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        label = "",
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = 360,
                easing = LinearEasing,
            ),
        )
    )
    // The three stops sit at 0, 0.5 and 1 of the sweep, so the tint fades out over the first half
    // turn and the second half stays transparent.
    val listColors = listOf(
        RenreviaTheme.colors.buttonPrimary.copy(alpha = 0.15f),
        Color.Transparent,
        Color.Transparent,
    )
    if (isLoading) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center,
        ) {
            CircularProgressIndicator(
                progress = 0.5f,
                modifier =
                Modifier
                    .align(Alignment.Center)
                    .size(size = 54.dp)
                    .rotate(angle)
                    .border(
                        width = 54.dp,
                        brush = Brush.sweepGradient(listColors),
                        shape = CircleShape
                    ),
                color = RenreviaTheme.colors.buttonPrimary.copy(alpha = 0.15f),
                strokeWidth = 0.dp,
                strokeCap = StrokeCap.Round,
            )
        }
    }
}
