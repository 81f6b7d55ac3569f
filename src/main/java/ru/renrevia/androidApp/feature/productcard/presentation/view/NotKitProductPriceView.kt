/*
 * Draws the price block for a product that is not a kit: a white, bordered card holding a label
 * and the formatted price, set on the themed background. The `hasIndicationForUse` flag switches
 * the outer framing. When it is true, the background has square corners and no top gap. When it is
 * false, the background gets 14dp rounded top corners and sits 16dp below whatever comes before
 * it.
 */
package ru.renrevia.androidApp.feature.productcard.presentation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.PriceText
import ru.renrevia.feature.product.domain.model.ProductCardVT

@Composable
fun NotKitProductPrice(modifier: Modifier, price: ProductCardVT.NotKitProductPrice) {

    // Keying `remember` on the flag means a new shape is built only when the flag flips, not on
    // every recomposition.
    val shape = remember(price.hasIndicationForUse) {
        if (price.hasIndicationForUse) RoundedCornerShape(0.dp) else RoundedCornerShape(topStart = 14.dp, topEnd = 14.dp)
    }
    // This gap is applied before the background in the chain, so it stays transparent. The later
    // `padding(top = 16.dp)` falls inside the coloured area.
    val topPadding = remember(price.hasIndicationForUse) { (if (price.hasIndicationForUse) 0.dp else 16.dp) }

    // Modifier order matters here. With the flag false, there is a 16dp clear gap, then the
    // rounded background, then a 16dp top inset and 16dp side insets around the white card. With
    // the flag true, the clear gap is 0dp.
    Box(
        modifier = modifier
            .padding(top = topPadding)
            .background(RenreviaTheme.colors().background, shape)
            .padding(top = 16.dp)
            .padding(horizontal = 16.dp)
    ) {
        Column(
            modifier = Modifier
                .background(RenreviaTheme.colors().white, shape = RoundedCornerShape(4.dp))
                .border(width = 1.dp, color = RenreviaTheme.colors().border, shape = RoundedCornerShape(4.dp))
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(id = R.string.product_short_price),
                color = RenreviaTheme.colors().secondaryText,
                style = RenreviaTheme.typography().label
            )

            // Kopecks get their own 20sp bold style, while the main amount uses the theme's price
            // style. Both are drawn in the accent colour.
            PriceText(
                price.price,
                priceStyle = RenreviaTheme.typography().price,
                kopecksStyle = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Bold),
                priceColor = RenreviaTheme.colors().accent
            )
        }
    }
}
