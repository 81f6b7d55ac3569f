package ru.renrevia.androidApp.ui

import androidx.compose.runtime.Composable

/**
 * Getters read composition locals, so they are only callable from composable code.
 */
object RenreviaTheme {
    val colors: RenreviaColors
        @Composable
        get() = LocalRenreviaColors.current

    val typography: RenreviaTypography
        @Composable
        get() = LocalRenreviaTypography.current
}
