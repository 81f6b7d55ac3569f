/*
 * Draws the 56 dp top bar of the product filters screen, with a close icon on the left, the title
 * filling the middle and an optional reset link on the right. The two taps are forwarded to
 * onAction as OnCloseClick and ResetClick. The bar keeps no state, and the caller alone decides
 * through isResetButtonVisible whether reset appears.
 */
package ru.renrevia.androidApp.feature.productfilters.presentation.view

import ru.renrevia.feature.productfilters.domain.model.ProductFiltersScreenEvent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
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

@Composable
fun ProductFilterToolbar(
    modifier: Modifier,
    isResetButtonVisible: Boolean,
    onAction: (ProductFiltersScreenEvent) -> Unit
) {
    Row(
        modifier = modifier
            .height(56.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        IconButton(
            onClick = { onAction(ProductFiltersScreenEvent.OnCloseClick) },
            content = { Icon(painter = painterResource(R.drawable.ic_close), contentDescription = null, tint = RenreviaTheme.colors.iconTint) })
        // Weight 1f with fill = true gives the title all the width left after the icon, the reset
        // text and the end spacer, which pins reset to the right edge; a long title is squeezed
        // rather than pushing reset off the bar.
        Text(
            modifier = Modifier
                .padding(end = 6.dp)
                .weight(1f, true),
            text = stringResource(R.string.product_filters_title),
            color = RenreviaTheme.colors.textHeader,
            style = RenreviaTheme.typography.title
        )
        if (isResetButtonVisible) {
            Text(
                modifier = Modifier
                    .clickableEnabled(onClick = { onAction(ProductFiltersScreenEvent.ResetClick) }),
                text = stringResource(R.string.reset),
                color = RenreviaTheme.colors.textAccent,
                style = RenreviaTheme.typography.body
            )
        }
        // The trailing 16 dp spacer sits outside the condition, so the right margin stays the same
        // whether or not reset is shown.
        Spacer(Modifier.width(16.dp))
    }
}
