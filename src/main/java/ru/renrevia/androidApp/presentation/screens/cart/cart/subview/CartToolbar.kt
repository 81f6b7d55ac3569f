/*
 * Draws the cart header in a fixed 56dp band with 16dp side padding. The caller supplies the count
 * and the share flag, and the row keeps no state of its own.
 */
package ru.renrevia.androidApp.presentation.screens.cart.cart.subview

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
import ru.renrevia.domain.cart.cart.CartScreenEvent

/**
 * Cart screen header: the title, an optional item count, and an optional share action pushed to
 * the far edge. Taps on share are reported as CartScreenEvent.ShareCart.
 */
@Composable
fun CartToolbar(
    modifier: Modifier,
    count: Int,
    showShare: Boolean,
    eventHandler: (CartScreenEvent) -> Unit
) {
    Row(
        modifier = modifier.height(56.dp).padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(id = R.string.cart),
            color = RenreviaTheme.colors.textPrimary,
            style = RenreviaTheme.typography.title,
        )
        // A count of zero or less hides the label completely, so an empty cart shows only the
        // title and never a zero-item phrase.
        if (count > 0) {
            // count is passed twice: once to pick the plural form and once as the format argument.
            // For example, 3 selects the form used for three and also fills 3 into the text.
            Text(
                text = pluralStringResource(id = R.plurals.n_items, count, count),
                color = RenreviaTheme.colors.textAccent,
                style = RenreviaTheme.typography.title,
                modifier = Modifier.padding(start = 4.dp)
            )
        }
        // The weight-1 spacer takes all leftover width, so the share block stays at the end
        // whether or not the count label is shown.
        Spacer(modifier = Modifier.weight(1f))
        if (showShare) {
            Row(
                modifier =
                Modifier.clickableEnabled({
                    // The whole inner row, text plus icon, is the tap target. Each tap sends the
                    // single ShareCart event, which carries no payload.
                    eventHandler(
                        CartScreenEvent.ShareCart
                    )
                }),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(id = R.string.share),
                    color = RenreviaTheme.colors.textAccent,
                    style = RenreviaTheme.typography.body,
                )
                Image(
                    painter = painterResource(id = R.drawable.bottom_menu_share),
                    contentDescription = "Share cart",
                    modifier = Modifier.padding(start = 12.dp).size(24.dp)
                )

            }
        }
    }
}
