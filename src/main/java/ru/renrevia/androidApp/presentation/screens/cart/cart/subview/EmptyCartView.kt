/*
 * Shows the empty-cart placeholder: an illustration, a main message and a softer hint line,
 * stacked from the top and centred horizontally. It takes nothing but a modifier and emits no
 * events, so the parent decides when it appears.
 */
package ru.renrevia.androidApp.presentation.screens.cart.cart.subview

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme

@Composable
fun EmptyCartView(modifier: Modifier) {
    Column(
        modifier = modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The illustration has a fixed size of 195 by 112 dp whatever the available width. The
        // unnamed Modifier argument fills Image's third parameter.
        Image(
            painter = painterResource(id = R.drawable.img_empty_cart),
            contentDescription = "Cart is empty",
            Modifier.size(
                width = 195.dp,
                height = 112.dp
            )
        )
        // The 20dp gap under the image is wider than the 6dp gap between the two lines, which
        // groups the messages together.
        Spacer(modifier = Modifier.height(20.dp))
        // fillMaxWidth together with centred alignment keeps wrapped lines of a long message
        // centred, instead of relying only on the column's centering of a content-sized block.
        Text(
            stringResource(id = R.string.hm_seems_cart_empty),
            modifier = Modifier.fillMaxWidth(),
            color = RenreviaTheme.colors.textPrimary,
            textAlign = TextAlign.Center,
            style = RenreviaTheme.typography.body
        )
        Spacer(modifier = Modifier.height(6.dp))
        // The secondary colour and caption style set this hint apart as less prominent than the
        // main message above it.
        Text(
            stringResource(id = R.string.choose_products),
            modifier = Modifier.fillMaxWidth(),
            color = RenreviaTheme.colors.textSecondary,
            textAlign = TextAlign.Center,
            style = RenreviaTheme.typography.caption
        )
    }
}
