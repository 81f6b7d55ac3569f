/*
 * Shows the price block for a non-kit product: a bordered badge holding a label, the whole part of
 * the price in headline style, and the fractional part in smaller bold text, bottom-aligned beside
 * it. The formatted price is split only when vt.price changes. The outer shape and the top gap are
 * chosen from vt.hasIndicationForUse, so the block either sits flush under the content above it or
 * starts with rounded top corners.
 */
package ru.renrevia.androidApp.presentation.screens.productcard.subview

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.domain.product.productcard.ProductCardVT
import ru.renrevia.utils.formatPrice

@Composable
fun NotKitProductPrice(
    modifier: Modifier,
    vt: ProductCardVT.NotKitProductPrice
) {
    // Splits the formatPrice text at its first dot. For example, "1 299.90" gives whole "1 299"
    // and fraction "90".
    val priceParts = remember(vt.price) {
        val price = formatPrice(vt.price)
        val whole = price.substringBefore(".", price)
        val fraction = price.substringAfter(".", price)
        whole to fraction
    }

    // When vt.hasIndicationForUse is true, the corners are square and no top gap is left.
    // Otherwise the top corners are rounded by 14 dp and a 16 dp gap is added. The bottom corners
    // are square in both cases.
    val backgroundShape = remember(vt.hasIndicationForUse) {
        if (vt.hasIndicationForUse) {
            RoundedCornerShape(0.dp)
        } else {
            RoundedCornerShape(
                topStart = 14.dp,
                topEnd = 14.dp,
                bottomEnd = 0.dp,
                bottomStart = 0.dp
            )
        }
    }

    val topPadding = remember(vt.hasIndicationForUse) {
        if (vt.hasIndicationForUse) 0.dp else 16.dp
    }

    // The first top padding lies outside the background and forms the gap. The paddings after
    // background inset the badge 16 dp from the top and sides of the coloured area, with none at
    // the bottom.
    Box(
        modifier = modifier
            .padding(top = topPadding)
            .background(
                RenreviaTheme.colors.background,
                backgroundShape
            )
            .padding(top = 16.dp)
            .padding(horizontal = 16.dp),
    ) {
        Column(
            modifier = Modifier
                .background(
                    color = RenreviaTheme.colors.badgeBackground,
                    shape = RoundedCornerShape(4.dp)
                )
                .border(
                    width = 1.dp,
                    color = RenreviaTheme.colors.border,
                    shape = RoundedCornerShape(4.dp)
                )
                .padding(16.dp),
            verticalArrangement = Arrangement.Top
        ) {
            Text(
                text = stringResource(R.string.product_card_price),
                style = RenreviaTheme.typography.label,
                color = RenreviaTheme.colors.tertiaryText,
            )

            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.Bottom
            ) {
                Text(
                    text = priceParts.first,
                    style = RenreviaTheme.typography.headline,
                    color = RenreviaTheme.colors.accent,
                )

                // The fraction is passed as the argument of the price_x string. Bottom alignment
                // of the row, plus this 4 dp bottom padding, lifts the smaller text slightly above
                // the baseline of the larger whole part.
                Text(
                    text = stringResource(R.string.price_x, priceParts.second),
                    style = TextStyle(
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold
                    ),
                    color = RenreviaTheme.colors.accent,
                    modifier = Modifier.padding(bottom = 4.dp)
                )
            }
        }
    }
}
