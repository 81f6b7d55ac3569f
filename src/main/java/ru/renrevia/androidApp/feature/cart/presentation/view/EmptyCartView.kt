/*
 * Shows the empty-cart state: a fixed-size illustration above a centered headline and a smaller
 * secondary hint, stacked in a column that is centered horizontally.
 */
package ru.renrevia.androidApp.feature.cart.presentation.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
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
    // Padding is chained after the caller's modifier, so the 16 dp side inset sits inside whatever
    // size the caller gives.
    Column(
        modifier = modifier
            .padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = painterResource(R.drawable.ic_empty_state),
            contentDescription = "Cart is empty",
            modifier = Modifier.size(width = 195.dp, height = 112.dp)
        )
        // The gap is 20 dp between the image and the headline but only 6 dp between the headline
        // and the hint, which keeps the two texts grouped.
        Spacer(modifier = Modifier.height(20.dp))
        // Both texts fill the width, so TextAlign.Center centers each wrapped line against the
        // full column rather than against the text's own width.
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.cart_is_empty),
            textAlign = TextAlign.Center,
            color = RenreviaTheme.colors.textPrimary,
            style = RenreviaTheme.typography.body
        )
        Spacer(modifier = Modifier.height(6.dp))
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.what_could_be_in_cart),
            textAlign = TextAlign.Center,
            color = RenreviaTheme.colors.textSecondary,
            style = RenreviaTheme.typography.caption
        )
    }
}
