/*
 * Gives composables one access point to the current palette and text styles, read from
 * LocalRenreviaColors and LocalRenreviaTypography, so both follow the nearest provider above the
 * caller.
 */
package ru.renrevia.androidApp.ui

import androidx.compose.runtime.Composable

object RenreviaTheme {
    val colors: RenreviaColors
        @Composable
        get() = LocalRenreviaColors.current

    val typography: RenreviaTypography
        @Composable
        get() = LocalRenreviaTypography.current

    /** The same values for callers written with call syntax. */
    @Composable
    fun colors(): RenreviaColors = colors

    @Composable
    fun typography(): RenreviaTypography = typography
}
