/*
 * Draws the cart's checkout bar from a CartButtonState and passes taps to the screen's event
 * handler. The state's enabled flag drives the whole bar. It sets the animated background and
 * price colors, whether the bar responds to clicks, and whether the right side shows a checkout
 * label or an info icon with a minimum-sum caption. Both totals are formatted with toPriceString
 * and put into the same ruble price string resource. The undiscounted total is shown struck
 * through, above the current total, only when it is larger.
 */
package ru.renrevia.androidApp.presentation.screens.cart.cart.subview

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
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
import ru.renrevia.androidApp.utils.compose.clickableEnabled
import ru.renrevia.domain.cart.cart.CartButtonState
import ru.renrevia.domain.cart.cart.CartScreenEvent
import ru.renrevia.utils.toPriceString

/**
 * Stateless apart from animation and cached strings: every visible value comes from btnState, so
 * the caller must pass a new state to change what is shown.
 */
@Composable
fun CartButtonView(modifier: Modifier, btnState: CartButtonState, eventHandler: (CartScreenEvent) -> Unit) {
    // These three values are read once so that the color choices, the cache keys and the
    // strike-through check all use the same snapshot of the state.
    val isEnable = btnState.isEnable
    val totalPrice = btnState.totalPrice
    val totalNoDiscPrice = btnState.totalNoDiscPrice

    // animateColorAsState fades between the two theme colors when isEnable flips, so the bar does
    // not jump from one color to the other.
    val backgroundColor by animateColorAsState(
        if (isEnable) RenreviaTheme.colors.accent else RenreviaTheme.colors.inactive,
        label = "Button background color",
    )

    // When the bar is disabled, both price lines use textDisabled; the old price uses outline when
    // the bar is enabled.
    val oldPriceColor by animateColorAsState(
        if (isEnable) RenreviaTheme.colors.outline else RenreviaTheme.colors.textDisabled,
        label = "Old price color",
    )
    val newPriceColor by animateColorAsState(
        if (isEnable) RenreviaTheme.colors.onAccent else RenreviaTheme.colors.textDisabled,
        label = "New price color",
    )

    // Each cache is keyed on its own price, so toPriceString runs again only when that number
    // changes, not on every recomposition caused by an animation frame.
    val oldPriceText = remember(totalNoDiscPrice) { totalNoDiscPrice.toPriceString() }
    val newPriceText = remember(totalPrice) { totalPrice.toPriceString() }

    // The click sends CartScreenEvent.CreateOrder, with isEnable passed as the enabled flag. Only the top
    // corners are rounded.
    Row(
        modifier = modifier
            .heightIn(min = 48.dp)
            .background(
                backgroundColor,
                RoundedCornerShape(
                    topStart = 8.dp,
                    topEnd = 8.dp,
                    bottomStart = 0.dp,
                    bottomEnd = 0.dp,
                ),
            )
            .padding(
                horizontal = 16.dp,
                vertical = 8.dp,
            )
            .clickableEnabled(onClick = { eventHandler(CartScreenEvent.CreateOrder) }, enabled = btnState.isEnable),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Old price appears only if it is positive and above the current total: 1200.0 against
            // 1000.0 shows a crossed-out 1200 over 1000; 1000.0 against 1000.0, or 0.0, shows just
            // the current total.
            if (totalNoDiscPrice > 0.0 && totalNoDiscPrice > totalPrice) {
                Text(
                    text = stringResource(R.string.ruble_price_ent, oldPriceText),
                    color = oldPriceColor,
                    textDecoration = TextDecoration.LineThrough,
                    style = RenreviaTheme.typography.caption,
                )
            }
            Text(
                text = stringResource(R.string.ruble_price_ent, newPriceText),
                color = newPriceColor,
                style = RenreviaTheme.typography.headline,
            )
        }
        // When enabled, the label takes all remaining width through weight and aligns to the end,
        // which pushes it to the bar's right edge.
        if (isEnable) {
            Text(
                text = stringResource(R.string.checkout),
                modifier = Modifier
                    .padding(start = 8.dp)
                    .weight(1f, fill = true),
                color = RenreviaTheme.colors.onAccent,
                textAlign = TextAlign.End,
                style = RenreviaTheme.typography.headline,
            )
        } else {
            // Disabled branch: the info icon sits right after the prices, and the caption fills
            // the rest of the row, centered.
            Image(
                painter = painterResource(R.drawable.ic_info_cart_button),
                contentDescription = "Min sum not reached",
                modifier = Modifier
                    .padding(start = 14.dp)
                    .size(24.dp),
            )
            // roundToInt rounds the minimum sum to the nearest whole number before it goes into
            // the caption, so 1499.6 is shown as 1500.
            Text(
                modifier = Modifier
                    .weight(1f, fill = true),
                text = stringResource(R.string.checkout_min_caption, btnState.minQuerySum.roundToInt()),
                color = RenreviaTheme.colors.textPrimary,
                textAlign = TextAlign.Center,
                style = RenreviaTheme.typography.body,
            )
        }
    }
}
