package ru.renrevia.androidApp.utils.compose

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

/** A click with the theme's ripple. */
fun Modifier.clickWithRipple(onClick: () -> Unit): Modifier = clickable(onClick = onClick)
