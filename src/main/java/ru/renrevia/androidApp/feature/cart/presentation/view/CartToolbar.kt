/*
 * Draws the cart screen's 56dp header row: a title, an optional item count, and, at the far end,
 * an optional share control whose tap handler sends CartScreenEvent.ShareCart to the caller's
 * onEvent. The row keeps no state of its own. count and showShare come from the caller on every
 * recomposition, and the only output is the event passed back up.
 */
package ru.renrevia.androidApp.feature.cart.presentation.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.clickableEnabled
import ru.renrevia.feature.cart.domain.model.CartScreenEvent

@Composable
internal fun CartToolbar(
    modifier: Modifier,
    count: Int,
    showShare: Boolean,
    onEvent: (CartScreenEvent) -> Unit
) {
    Row(
        modifier = modifier
            .height(56.dp)
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(R.string.cart_your_cart),
            color = RenreviaTheme.colors.textPrimary,
            style = RenreviaTheme.typography.title
        )
        // The count label is left out when count is zero or negative, so an empty cart shows only
        // the title. For count 3, the plural resource gets 3 both as the quantity that picks the
        // plural form and as the format argument.
        if (count > 0) {
            Text(
                text = pluralStringResource(R.plurals.products_count, count, count),
                modifier = Modifier.padding(start = 4.dp),
                color = RenreviaTheme.colors.textSecondary,
                style = RenreviaTheme.typography.title
            )
        }

        // weight(1f) takes all the width left over in the Row, which pushes the share control to
        // the end edge however long the title text is.
        Spacer(modifier = Modifier.weight(1f))

        if (showShare) {
            // The text and the icon sit in one inner Row, so the click modifier covers both of
            // them as a single target.
            Row(
                modifier = Modifier.clickableEnabled(
                    onClick = {
                        onEvent(CartScreenEvent.ShareCart)
                    },
                    enabled = false
                ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(R.string.cart_share),
                    color = RenreviaTheme.colors.textSecondary,
                    style = RenreviaTheme.typography.body
                )

                Image(
                    modifier = Modifier
                        .padding(start = 12.dp)
                        .size(24.dp),
                    painter = painterResource(R.drawable.ic_share),
                    contentDescription = "Share cart"
                )
            }
        }
    }
}
