/*
 * Draws the cart's bottom order button from a CartButtonState. Its background and both price
 * colours animate between an active and an inactive palette as isEnable changes. A struck-through
 * pre-discount total appears above the current total only when it is positive and larger. The
 * right side shows either the order label or a shopping-bag icon with the minimum-sum message.
 * Taps reach onClick only while the button is enabled.
 */
package ru.renrevia.androidApp.feature.cart.presentation.view

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp

import kotlin.math.roundToInt

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.PriceText
import ru.renrevia.androidApp.utils.compose.clickableEnabled
import ru.renrevia.feature.cart.domain.model.CartButtonState

@Composable
internal fun CartButton(modifier: Modifier, state: CartButtonState, onClick: (Unit) -> Unit) {
    val isEnable = state.isEnable
    val totalPrice = state.totalPrice
    val totalNoDiscPrice = state.totalNoDiscPrice

    // animateColorAsState tweens to the new target whenever isEnable flips, so enabling the button
    // fades from inactive to accent instead of jumping; the label only names the animation for
    // tooling.
    val buttonColor by animateColorAsState(
        if (isEnable) RenreviaTheme.colors.accent else RenreviaTheme.colors.inactive, label = "Button background color"
    )
    val totalNoDiscPriceColor by animateColorAsState(
        if (isEnable) RenreviaTheme.colors.outline else RenreviaTheme.colors.textDisabled, label = "Old price color"
    )
    val totalPriceColor by animateColorAsState(
        if (isEnable) RenreviaTheme.colors.onAccent else RenreviaTheme.colors.textDisabled, label = "New price color"
    )
    // remember keyed on onClick adapts the (Unit) -> Unit callback to the no-argument form
    // clickableEnabled takes, and creates a new lambda only when onClick itself changes.
    val onButtonClick = remember(onClick) { { onClick(Unit) } }

    Row(
        modifier = modifier
            .heightIn(min = 48.dp)
            .background(
                buttonColor,
                RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp)
            )
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .clickableEnabled(
                enabled = isEnable,
                onClick = onButtonClick
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column {
            // Both checks are needed: with totalNoDiscPrice 1200.0 and totalPrice 990.0 the old
            // price shows struck through, while 0.0 or a value equal to 990.0 hides it.
            if (totalNoDiscPrice > 0.0 && totalNoDiscPrice > totalPrice) {
                PriceText(
                    price = totalNoDiscPrice,
                    priceStyle = RenreviaTheme.typography.caption,
                    priceColor = totalNoDiscPriceColor,
                    textDecoration = TextDecoration.LineThrough
                )
            }
            PriceText(
                price = totalPrice,
                priceStyle = RenreviaTheme.typography.title,
                priceColor = totalPriceColor,
            )
        }

        // When enabled, weight(1f) takes the remaining row width and TextAlign.End pushes the
        // order label to the right edge.
        if (isEnable) {
            Text(
                modifier = Modifier
                    .padding(start = 8.dp)
                    .weight(1f),
                text = stringResource(R.string.order_button),
                color = RenreviaTheme.colors.onAccent,
                style = RenreviaTheme.typography.title,
                textAlign = TextAlign.End,
            )
        } else {
            Image(
                painter = painterResource(R.drawable.icon_shopping_bag),
                contentDescription = "Min sum not reached",
                modifier = Modifier
                    .padding(start = 14.dp)
                    .size(24.dp)
            )
            // roundToInt rounds the minimum sum for the format argument, with ties going up, so
            // 499.5 shows as 500; a NaN minQuerySum would make roundToInt throw.
            Text(
                modifier = Modifier
                    .weight(1f),
                text = stringResource(R.string.cart_button_minsum_title, state.minQuerySum.roundToInt()),
                color = RenreviaTheme.colors.textPrimary,
                style = RenreviaTheme.typography.body,
                textAlign = TextAlign.Center,
            )
        }
    }
}
