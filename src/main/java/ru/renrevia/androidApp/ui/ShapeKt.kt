/*
 * Builds one Material 3 Shapes set and publishes it through a static composition local whose
 * fallback is that same set.
 */
@file:JvmName("ShapeKt")

package ru.renrevia.androidApp.ui

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Shapes
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.dp

/**
 * extraSmall and extraLarge are not passed, so they keep the Material 3 defaults.
 */
val shapes = Shapes(
    small = RoundedCornerShape(4.dp),
    medium = RoundedCornerShape(12.dp),
    large = RoundedCornerShape(0.dp)
)

val LocalShapes = staticCompositionLocalOf<Shapes> { shapes }
