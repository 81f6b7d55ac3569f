package ru.renrevia.androidApp.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Draws content first, then two 20.dp-wide gradient strips of the given height over its bottom
 * corners. Drawing them last puts them on top of the content.
 */
@Composable
fun FadingEdgesScrollableContent(
    modifier: Modifier,
    state: LazyListState,
    color: Color = Color.White,
    height: Dp,
    content: @Composable () -> Unit,
) {

    // horizontalGradient runs from the strip's left edge to its right edge, fading from the opaque
    // colour to transparent.
    val gradientStart = Brush.horizontalGradient(
        listOf(
            color,
            color.copy(alpha = 0.8f),
            color.copy(alpha = 0.5f),
            color.copy(alpha = 0.2f),
            Color.Transparent
        )
    )

    val gradientEnd = Brush.horizontalGradient(
        listOf(
            Color.Transparent,
            color.copy(alpha = 0.2f),
            color.copy(alpha = 0.5f),
            color.copy(alpha = 0.8f),
        )
    )

    Box(
        modifier = modifier,
    ) {
        content()
        Box(
            modifier = Modifier
                .size(width = 20.dp, height = height)
                .align(Alignment.BottomStart)
                .background(gradientStart)
        )
        Box(
            modifier = Modifier
                .size(width = 20.dp, height = height)
                .align(Alignment.BottomEnd)
                // Moves the end fade aside once the list can't scroll further
                .graphicsLayer {
                    // translationX is in pixels, not dp, so 28.dp is converted to pixels to shift
                    // the end strip right. Reading canScrollForward inside graphicsLayer updates
                    // only the layer on scroll, with no recomposition.
                    translationX = if (state.canScrollForward) {
                        0f
                    } else {
                        28.dp.toPx()
                    }
                }
                .background(gradientEnd)
        )
    }
}
