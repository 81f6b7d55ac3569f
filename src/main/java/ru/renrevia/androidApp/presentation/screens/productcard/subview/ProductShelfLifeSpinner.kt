/*
 * Renders a shelf-life block for a product card: a header built from the akcii string and a
 * formatted expiredDate, then a tappable row with the variant's price, rest and expiration date,
 * and finally a divider. All values come from viewType and its dataItem. Both dates go through
 * parseToStringDateMMMyyyy inside remember, so they are reparsed only when their keys change.
 * Tapping the row sends ProductCardEvent.Product.UI.ShowVariant to eventHandler, the only event
 * emitted here. The bordered white card sits on a backgroundSecondary panel with only its top
 * corners rounded.
 */
package ru.renrevia.androidApp.presentation.screens.productcard.subview

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.defaultClickable
import ru.renrevia.data.core.model.cart.PriceAndRestType
import ru.renrevia.domain.product.productcard.ProductCardEvent
import ru.renrevia.domain.product.productcard.ProductCardVT
import ru.renrevia.utils.parseToStringDateMMMyyyy

@Composable
fun ProductShelfLifeSpinner(
    modifier: Modifier,
    viewType: ProductCardVT.ShelfLifeSpinner,
    eventHandler: (ProductCardEvent) -> Unit,
) {
    val hasExpirationDate = viewType.dataItem.hasExpirationDate
    val expirationDateValue = viewType.dataItem.expirationDate
    // Keyed on viewType.expiredDate, so a new viewType carrying the same date reuses the formatted
    // text.
    val expiredDate = remember(viewType.expiredDate) { viewType.expiredDate.parseToStringDateMMMyyyy() }
    // Keyed on hasExpirationDate as well as the raw value, so toggling the flag also reformats.
    // The text is computed even when hasExpirationDate is false, but it is only shown in the true
    // branch below.
    val variantDate = remember(hasExpirationDate, expirationDateValue) { expirationDateValue.parseToStringDateMMMyyyy() }
    // Only PriceAndRestType.Base counts as base; every other price type takes the ot_price branch.
    val isBase = viewType.dataItem.priceType == PriceAndRestType.Base

    Box(
        modifier = modifier
            .background(RenreviaTheme.colors.colorWhiteAlways)
            .padding(horizontal = 16.dp)
    ) {
        // Only the top corners are rounded, so the panel's bottom edge stays square. The 16dp
        // Spacers above and below the inner card give the panel equal vertical margins around it.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(topStart = 4.dp, topEnd = 4.dp))
                .background(RenreviaTheme.colors.backgroundSecondary)
        ) {
            Spacer(modifier = Modifier.size(16.dp))
            Column(
                modifier = Modifier
                    .padding(horizontal = 8.dp)
                    .fillMaxWidth(1f)
                    .clip(RoundedCornerShape(5.dp))
                    .background(RenreviaTheme.colors.colorWhiteAlways)
                    .border(1.dp, RenreviaTheme.colors.colorBase, RoundedCornerShape(5.dp))
            ) {
                // R.string.akcii is a format string filled with the formatted expiredDate.
                Text(
                    modifier = Modifier
                        .padding(8.dp)
                        .fillMaxWidth(1f),
                    text = stringResource(R.string.akcii, expiredDate),
                    color = RenreviaTheme.colors.colorSale,
                    style = RenreviaTheme.textStyles.normal,
                )
                Divider(
                    modifier = Modifier.fillMaxWidth(1f),
                    color = RenreviaTheme.colors.dividerNormal,
                )
                // defaultClickable comes after the padding, so the 8dp/10dp inset around the row
                // is not part of the tap area. This differs from ProductSelectorView, where the
                // click is attached before the inner padding.
                Row(
                    modifier = Modifier
                        .padding(horizontal = 8.dp, vertical = 10.dp)
                        .fillMaxWidth(1f)
                        .defaultClickable(onClick = {
                            eventHandler.invoke(ProductCardEvent.Product.UI.ShowVariant)
                        }),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A base price that is empty shows the akcii_fiter_renrevia_free text instead of
                    // a blank line. A non-base price is always wrapped in the ot_price format.
                    val price = if (isBase) {
                        // Example: a Base item with price "" shows the akcii_fiter_renrevia_free
                        // text, while a price of "120" is shown unchanged.
                        viewType.dataItem.price.let { if (it.isEmpty()) stringResource(R.string.akcii_fiter_renrevia_free) else it }
                    } else {
                        // The raw price is passed as the format argument as is, even when it is
                        // empty.
                        stringResource(R.string.ot_price, viewType.dataItem.price)
                    }
                    // The weight gives the price column all the width not taken by the date texts
                    // and the icon, which pushes them to the row end. widthIn keeps the column at
                    // least 8dp wide.
                    Column(
                        modifier = Modifier
                            .weight(1f, fill = true)
                            .widthIn(min = 8.dp)
                    ) {
                        Text(
                            text = price,
                            color = RenreviaTheme.colors.textNormal,
                            style = RenreviaTheme.textStyles.price,
                        )
                        // When rest is empty, the second line is dropped and the column holds only
                        // the price.
                        if (viewType.dataItem.rest.isNotEmpty()) {
                            Text(
                                text = viewType.dataItem.rest,
                                color = RenreviaTheme.colors.onSecondary,
                                style = RenreviaTheme.textStyles.textSmall,
                            )
                        }
                    }
                    if (hasExpirationDate) {
                        // substringBefore and substringAfter both split at the first dot. For a
                        // text "x.y", this Text shows "x" and _FRAGMENT_NAME_2 gets "y". Because
                        // variantDate is the missing-delimiter value, a text with no dot appears
                        // in full in both places.
                        Text(
                            text = variantDate.substringBefore(".", variantDate),
                            color = RenreviaTheme.colors.textNormal,
                            style = RenreviaTheme.textStyles.normal,
                        )
                        Text(
                            text = stringResource(R.string._FRAGMENT_NAME_2, variantDate.substringAfter(".", variantDate)),
                            color = RenreviaTheme.colors.textNormal,
                            style = RenreviaTheme.textStyles.normal,
                        )
                    } else {
                        // Without an expiration date, the fixed _FRAGMENT_NAME_3 text takes the
                        // date's place.
                        Text(
                            text = stringResource(R.string._FRAGMENT_NAME_3),
                            color = RenreviaTheme.colors.textNormal,
                            style = RenreviaTheme.textStyles.normal,
                        )
                    }
                    // The down-arrow drawable is rotated 90 degrees counter-clockwise, so it points
                    // right, and reused rather than loading a separate asset.
                    Icon(
                        modifier = Modifier
                            .padding(start = 4.dp)
                            .size(24.dp)
                            .rotate(-90f),
                        painter = painterResource(R.drawable.ic_arrow_down_bold_24),
                        contentDescription = "Show more variants",
                        tint = RenreviaTheme.colors.blueIcon
                    )
                }
            }
            Spacer(modifier = Modifier.size(16.dp))

            // This closing divider is inset 16dp on each side of the panel, unlike the full-width
            // divider inside the card.
            Divider(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth(1f),
                color = RenreviaTheme.colors.dividerNormal,
            )
        }
    }
}
