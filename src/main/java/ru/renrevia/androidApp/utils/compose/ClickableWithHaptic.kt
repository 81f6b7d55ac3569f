package ru.renrevia.androidApp.utils.compose

import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback

/**
 * clickableEnabled with a haptic tick before the click runs (the tick the order cards give).
 */
fun Modifier.clickableWithHaptic(showIndication: Boolean = false, onClick: () -> Unit): Modifier = composed {
    val hapticFeedback = LocalHapticFeedback.current
    clickableEnabled(showIndication) {
        hapticFeedback.performHapticFeedback(HapticFeedbackType.TextHandleMove)
        onClick()
    }
}
