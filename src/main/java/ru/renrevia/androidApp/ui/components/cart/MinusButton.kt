/*
 * Draws the minus image of the cart count controls and calls onClick when tapped while enabled.
 * The enabled flag selects between two drawables and also switches the click handling on or off,
 * so a disabled button shows the disabled icon and ignores taps. Taps show no ripple because
 * indication is null.
 */
package ru.renrevia.androidApp.ui.components.cart

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import ru.renrevia.androidApp.R

@Composable
fun MinusButton(
    modifier: Modifier,
    enabled: Boolean = true,
    onClick: () -> Unit
) {
    val painter = painterResource(if (enabled) R.drawable.minus_enabled else R.drawable.minus_disabled)
    val interactionSource = remember { MutableInteractionSource() }
    Image(
        painter = painter,
        contentDescription = null,
        modifier = modifier
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = enabled
            ) {
                onClick()
            }
    )
}
