package ru.renrevia.androidApp.utils.compose

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

/**
 * No ripple by default; pass showIndication (also the first positional argument, as in
 * `clickableEnabled(false) { }`) to use the theme's LocalIndication.
 */
fun Modifier.clickableEnabled(
    showIndication: Boolean = false,
    enabled: Boolean = true,
    onClick: () -> Unit,
): Modifier = composed {
    clickable(
        enabled = enabled,
        indication = if (showIndication) LocalIndication.current else null,
        interactionSource = remember { MutableInteractionSource() },
        onClick = onClick,
    )
}

/** The same, for callers that pass the indication flag and the click positionally. */
fun Modifier.clickableEnabled(showIndication: Boolean, onClick: () -> Unit): Modifier =
    clickableEnabled(showIndication = showIndication, enabled = true, onClick = onClick)

/** The same, for callers that pass the click first. */
fun Modifier.clickableEnabled(onClick: () -> Unit): Modifier = clickableEnabled(showIndication = false, enabled = true, onClick = onClick)

fun Modifier.clickableEnabled(onClick: () -> Unit, enabled: Boolean): Modifier =
    clickableEnabled(showIndication = false, enabled = enabled, onClick = onClick)

@Composable
fun rememberDebouncedClick(duration: Long, onClick: () -> Unit): () -> Unit {
    // Starting at zero lets the first click through, because current time minus zero exceeds any
    // practical duration.
    val lastClickTimeState = remember { mutableLongStateOf(0L) }
    // Holds the newest onClick, so the returned lambda is rebuilt only when duration changes.
    val currentOnClick = rememberUpdatedState(onClick)
    return remember(duration) {
        { // onClick
            val currentTime = System.currentTimeMillis()
            // Clicks within duration ms of the last accepted click are dropped, and a dropped
            // click does not restart the window.
            if (currentTime - lastClickTimeState.longValue >= duration) {
                lastClickTimeState.longValue = currentTime
                currentOnClick.value.invoke()
            }
        }
    }
}
