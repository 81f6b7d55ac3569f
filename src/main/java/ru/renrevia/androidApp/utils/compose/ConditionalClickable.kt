package ru.renrevia.androidApp.utils.compose

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

/** Clickable only while [condition] holds; otherwise the modifier is left as it is. */
fun Modifier.conditionalClickable(condition: Boolean, onClick: () -> Unit): Modifier =
    if (condition) clickable(onClick = onClick) else this
