package ru.renrevia.androidApp.utils.compose

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.foundation.clickable as foundationClickable

/** A click that reacts only while [enabled]. */
fun Modifier.clickable(enabled: Boolean = true, onClick: () -> Unit): Modifier =
    foundationClickable(enabled = enabled, onClick = onClick)

/** A click on a list item; [showRipple] whether it ripples, [enabled] whether it reacts. */
fun Modifier.clickableItem(showRipple: Boolean = true, enabled: Boolean = true, onClick: () -> Unit): Modifier =
    composed {
        foundationClickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = if (showRipple) LocalIndication.current else null,
            enabled = enabled,
            onClick = onClick
        )
    }

/** A click on a list item, with its ripple. */
fun Modifier.clickableItem(onClick: () -> Unit): Modifier = clickableItem(true, true, onClick)
