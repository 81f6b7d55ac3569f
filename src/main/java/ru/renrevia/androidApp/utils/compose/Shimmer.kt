/*
 * Leaves the modifier unchanged when the shimmer is off. When it is on, the modifier draws only a
 * full-size rectangle filled with a diagonal gradient that slides across in a loop, and the
 * content itself is never drawn.
 */
package ru.renrevia.androidApp.utils.compose

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import ru.renrevia.androidApp.ui.RenreviaTheme

/**
 * While showShimmer is true the content is hidden behind a moving placeholder gradient.
 */
fun Modifier.shimmer(showShimmer: Boolean): Modifier = if (!showShimmer) this else composed {
    val transition = rememberInfiniteTransition(label = "shimmer")
    // The offset runs linearly from 0 to 2000 px over 1200 ms, then restarts from 0.
    val offset by transition.animateFloat(
        initialValue = 0f,
        targetValue = 2000f,
        animationSpec = infiniteRepeatable(tween(1200, easing = LinearEasing)),
        label = "shimmer",
    )
    val base = RenreviaTheme.colors.backgroundSecondary
    val colors = listOf(base, base.copy(alpha = 0.4f), base)
    drawWithContent {
        // The gradient spans the 1000 px that end at the offset, so at offset 1500 it runs from x
        // 500 to 1500. The translucent middle stop forms the lighter band.
        drawRect(Brush.linearGradient(colors, start = Offset(offset - 1000f, 0f), end = Offset(offset, size.height)))
    }
}
