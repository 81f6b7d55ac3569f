package ru.renrevia.androidApp.navigation

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Stays null outside a bottom sheet; inside one, a screen may take over the sheet's dismissal.
 */
val LocalBottomSheetBackground = staticCompositionLocalOf<SheetDismissHandlerHolder?> { null }

val LocalSheetSurfaceHolder = staticCompositionLocalOf<SheetSurfaceHolder?> { null }

@Composable
fun Modifier.sheetSurfaceBackground(color: Color): Modifier {
    val holder = LocalSheetSurfaceHolder.current
    holder?.let {
        // Hands the colour to the holder after each successful composition, but only when a holder
        // is provided. The background is drawn either way.
        SideEffect { holder.surface.value = color }
    }
    return this.background(color)
}
