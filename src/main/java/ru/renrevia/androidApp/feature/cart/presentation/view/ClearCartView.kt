/*
 * Draws a sheet-like header with its top corners rounded to 20 dp and places a tappable clear-cart
 * label at its top end, which passes taps to onClick.
 */
package ru.renrevia.androidApp.feature.cart.presentation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.clickableEnabled

@Composable
fun ClearCartView(
    modifier: Modifier,
    onClick: () -> Unit,
) {
    // The shape is given to background rather than clip, so only the fill is rounded; the two
    // padding calls inset the label 16 dp from the top and both sides, with no bottom inset.
    Box(
        modifier = modifier
            .background(RenreviaTheme.colors.surface, RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
            .padding(top = 16.dp)
            .padding(horizontal = 16.dp)
    ) {
        Text(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .clickableEnabled(onClick = onClick),
            text = stringResource(R.string.clear_cart_title),
            color = RenreviaTheme.colors.textAccent,
            style = RenreviaTheme.typography.body,
        )
    }
}
