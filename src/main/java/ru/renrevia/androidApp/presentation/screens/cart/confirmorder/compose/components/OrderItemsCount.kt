/*
 * Shows one row with the pluralized number of order items and a tappable "change" label that calls
 * the caller's callback. The item count alone picks the row's corner shape and bottom padding.
 */
package ru.renrevia.androidApp.presentation.screens.cart.confirmorder.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.clickableEnabled

/**
 * Holds no state of its own. Both the count and the click handler come from the caller.
 */
@Composable
fun OrderItemsCount(
    itemsCount:Int,
    changeClick:()->Unit
) {
    // At itemsCount 0 the row gets 14dp rounded bottom corners. Any other value, including a
    // negative one, gives RoundedCornerShape(0), which means square corners.
    val shape = when(itemsCount) {
        0 -> RoundedCornerShape(topStart = 0.dp, topEnd = 0.dp, bottomEnd = 14.dp, bottomStart = 14.dp)
        else -> RoundedCornerShape(0)
    }

    // This goes with the shape above: only a zero count adds 16dp of bottom padding, so the
    // rounded bottom has room inside it.
    val bottomPadding = when(itemsCount) {
        0 -> 16.dp
        else -> 0.dp
    }

    // The background is applied before the padding, so the padding lies inside the colored, shaped
    // area.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = RenreviaTheme.colors.background, shape = shape)
            .padding(horizontal = 16.dp)
            .padding(top = 24.dp, bottom = bottomPadding),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // itemsCount is passed twice: first to pick the plural form, then as the format argument
        // filled into that form.
        Text(
            text = pluralStringResource(R.plurals.order_items_count_drugs, itemsCount, itemsCount),
            color = RenreviaTheme.colors.text,
            style = RenreviaTheme.typography.body
        )

        Spacer(modifier = Modifier.width(12.dp))

        // Only this label responds to taps, not the whole row.
        Text(
            text = stringResource(id = R.string.change),
            color = RenreviaTheme.colors.accent,
            style = RenreviaTheme.typography.caption,
            modifier = Modifier
                .clickableEnabled(showIndication = true) { changeClick() }
        )
    }
}
