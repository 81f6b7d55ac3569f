/*
 * Draws the top bar of the product filter screen: a back-arrow button, a title that takes the
 * remaining width, an optional reset label and a fixed trailing gap. No click is handled here;
 * each becomes a ProductFiltersScreenEvent passed to eventHandler, so the caller decides what
 * closing or resetting does.
 */
package ru.renrevia.androidApp.presentation.screens.filters.productfilters.subview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.clickableEnabled
import ru.renrevia.domain.filters.productfilters.ProductFiltersScreenEvent

@Composable
fun ProductFilterToolbar(
    modifier: Modifier,
    isResetVisible: Boolean,
    eventHandler: (ProductFiltersScreenEvent) -> Unit
) {
    // Fixed height of 30 + 26 = 56dp, added after the caller's modifier.
    Row(
        modifier = modifier
            .height((30+26).dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The arrow only sends OnCloseClick; the icon is drawn at 24dp.
        IconButton(
            onClick = { eventHandler(ProductFiltersScreenEvent.OnCloseClick) },
            content = {
                Icon(
                    painter = painterResource(id = R.drawable.ic_arrow_left),
                    contentDescription = stringResource(id = R.string.accessibility_close_button),
                    tint = RenreviaTheme.colors.textPrimary,
                    modifier = Modifier.size(24.dp)
                )
            }
        )
        // weight(1f) gives the title all width left after the button, the reset label and the
        // spacer, which pushes the reset label to the right end; the 6dp end padding keeps them
        // apart.
        Text(
            text = stringResource(id = R.string.toolbar_filter_title),
            modifier = Modifier
                .padding(end=6.dp)
                .weight(1f),
            color = RenreviaTheme.colors.textPrimary,
            style = RenreviaTheme.typography.titleStyle
        )
        // When isResetVisible is false the label is not composed, so the title's weight absorbs
        // its space.
        if(isResetVisible)
            Text(
                text = stringResource(id = R.string.toolbar_filter_der_reset),
                modifier = Modifier.clickableEnabled(true) {
                    // clickableEnabled gets true, so the label is clickable whenever shown.
                    eventHandler(ProductFiltersScreenEvent.ResetClick)
                },
                color = RenreviaTheme.colors.accent,
                style = RenreviaTheme.typography.bodySemiBold
            )
        // Trailing 16dp gap stays whether or not the reset label is shown.
        Spacer(modifier = Modifier.width(16.dp))
    }
}
