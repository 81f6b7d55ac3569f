/*
 * Draws a full-size, centred loading spinner while progress is true and nothing otherwise. An
 * infinite transition turns an angle from 0 to 360 degrees at constant speed. That angle rotates a
 * Material indicator whose own arc has zero width, so the only visible part is its rotating
 * sweep-gradient border. The transition is created before the progress check, so it stays in
 * composition even while nothing is drawn.
 */
package ru.renrevia.androidApp.ui.components

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.ui.RenreviaTheme

@Composable
fun CircularProgress(
    progress: Boolean
){
    // Created outside the if, so the rotation keeps running while progress is false.
    val infiniteTransition = rememberInfiniteTransition(label = "")
    // With linear easing and 800 ms per turn the speed stays constant, 360 / 800 = 0.45 degrees
    // per millisecond, and the jump from 360 back to 0 looks seamless.
    val currentRotation by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(
            tween(
                durationMillis = 800,
                easing = LinearEasing
            )
        ),
        label = ""
    )

    // sweepGradient spaces three colours evenly at 0, 180 and 360 degrees. The tint therefore
    // fades to transparent over the first half-turn, and the second half stays clear.
    val gradientColors = listOf(
        RenreviaTheme.colors.primary.copy(alpha = 0.15f),
        Color.Transparent,
        Color.Transparent
    )
    if (progress) {
        // fillMaxSize centres the 54dp spinner in whatever space the parent gives, so it is
        // normally placed as an overlay. The 54dp border on a 54dp circle covers the whole disc,
        // not a thin ring.
        Box(modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center) {
            // The rotating sweep-gradient border is the visible spinner; the indicator itself has no stroke.
            CircularProgressIndicator(
                progress = { 0.8F },
                modifier = Modifier
                    .align(Alignment.Center)
                    .size(54.dp)
                    .rotate(currentRotation)
                    .border(54.dp, Brush.sweepGradient(gradientColors), CircleShape),
                color = RenreviaTheme.colors.primary.copy(alpha = 0.15f),
                strokeWidth = 0.dp
            )
        }
    }
}
