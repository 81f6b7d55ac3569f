/*
 * Paints an empty box, sized by the caller's modifier, with a vertical fade from transparent to
 * the theme's primary background colour.
 */
package ru.renrevia.androidApp.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import ru.renrevia.androidApp.ui.RenreviaTheme

@Composable
fun ButtonGradient(
    modifier: Modifier,
) {
    Box(
        modifier = modifier.background(
            Brush.verticalGradient(
                listOf(
                    RenreviaTheme.colors.backgroundPrimary.copy(alpha = 0f),
                    RenreviaTheme.colors.backgroundPrimary,
                    RenreviaTheme.colors.backgroundPrimary,
                    RenreviaTheme.colors.backgroundPrimary,
                )
            )
        )
    )
}
