/*
 * Chooses the dark or light color set, builds a ripple configuration from that set's
 * backgroundPrimaryRipple color, and hands colors, Typography, shapes and the ripple to content
 * through composition locals, so any composable inside reads them from those locals.
 */
package ru.renrevia.androidApp.ui

import android.content.res.Configuration
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.RippleConfiguration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalConfiguration

/**
 * The default darkMode keeps only the night bits of uiMode, so only UI_MODE_NIGHT_YES gives dark,
 * while NIGHT_NO or NIGHT_UNDEFINED give light.
 */
@Composable
fun RenreviaTheme(
    darkMode: Boolean = (LocalConfiguration.current.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES,
    content: @Composable () -> Unit,
) {
    val renreviaColors = when {
        darkMode -> darkColors
        else -> lightColors
    }

    // Keyed on the color set, so the ripple is rebuilt only when the dark or light choice flips;
    // the same 0.3 alpha is used for every interaction state.
    val ripple = remember(renreviaColors) {
        RippleConfiguration(
            color = renreviaColors.backgroundPrimaryRipple,
            rippleAlpha = RippleAlpha(0.3f, 0.3f, 0.3f, 0.3f)
        )
    }

    CompositionLocalProvider(
        LocalRenreviaColors provides renreviaColors,
        LocalRenreviaTypography provides Typography,
        LocalShapes provides shapes,
        LocalRippleConfiguration provides ripple,
        content = content
    )
}
