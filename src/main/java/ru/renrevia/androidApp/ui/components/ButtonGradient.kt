/*
 * Draws a box filled with a vertical gradient that fades from fully transparent at the top to the
 * given colour, which defaults to the theme's primary background.
 */
package ru.renrevia.androidApp.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import ru.renrevia.androidApp.ui.RenreviaTheme

@Composable
fun ButtonGradient(
    modifier: Modifier,
    color: Color = RenreviaTheme.colors.backgroundPrimary,
) {
    // Four evenly spaced stops put the whole fade in the top third, so the lower two thirds are
    // solid colour.
    Box(
        modifier = modifier.background(
            brush = Brush.verticalGradient(
                colors = listOf(
                    color.copy(alpha = 0f),
                    color,
                    color,
                    color,
                )
            )
        )
    )
}
