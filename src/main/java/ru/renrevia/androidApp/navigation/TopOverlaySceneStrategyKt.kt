/*
 * Shared settings for TopOverlayScene: a dialog without the platform default width or decor
 * fitting, and a black scrim at 0.6 alpha.
 */
@file:JvmName("TopOverlaySceneStrategyKt")

package ru.renrevia.androidApp.navigation

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.window.DialogProperties

private const val scrimOpacity = 0.6f

val dialogProperties = DialogProperties(
    usePlatformDefaultWidth = false,
    decorFitsSystemWindows = false,
)

val scrimColor = Color.Black.copy(alpha = scrimOpacity)
