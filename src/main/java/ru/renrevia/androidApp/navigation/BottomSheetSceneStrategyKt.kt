package ru.renrevia.androidApp.navigation

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Stays false outside a bottom sheet.
 */
val LocalBottomSheetBackground = staticCompositionLocalOf { false }

val LocalSheetSurfaceHolder = staticCompositionLocalOf<SheetSurfaceHolder?> { null }

@Composable
fun Modifier.sheetSurfaceBackground(color: Color): Modifier {
    val holder = LocalSheetSurfaceHolder.current
    holder?.let {
        // Hands the colour to the holder after each successful composition, but only when a holder
        // is provided. The background is drawn either way.
        SideEffect { holder.color = color }
    }
    return this.background(color)
}
