/*
 * Adds a ripple-free click that animates a press-down scale.
 */
package ru.renrevia.androidApp.utils

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.graphicsLayer

/**
 * Click without ripple; while pressed the element shrinks to scaleDown. modifier is applied
 * before the click area.
 */
fun Modifier.bounceClickable(
    modifier: Modifier = Modifier,
    scaleDown: Float = 0.95f,
    onClick: () -> Unit,
): Modifier = composed {
    // One remembered source is shared by clickable and the pressed-state reader, so presses on
    // this element drive its own scale.
    val interactionSource = remember { MutableInteractionSource() }
    val pressed by interactionSource.collectIsPressedAsState()
    // The scale eases from 1 to scaleDown while pressed and back on release. At the default 0.95,
    // the element draws at 95% size.
    val scale by animateFloatAsState(if (pressed) scaleDown else 1f, label = "bounce")
    // graphicsLayer scales only what is drawn, so the layout size and neighbours do not move.
    then(modifier)
        .graphicsLayer { scaleX = scale; scaleY = scale }
        .clickable(interactionSource = interactionSource, indication = null, onClick = onClick)
}
