/*
 * Draws one gift product tile for the cart. GiftProductCard stacks a photo, the name and an
 * optional vendor line, then GiftProductInfo (attribute rows built from VariantItem), then
 * GiftProductMeta (old and current price), then an optional buy button. A tap on the card and a
 * press on the button both pass the same model to eventHandler. The weighted spacer takes any
 * spare height, so the price and button sit at the bottom when the card is taller than its
 * content.
 */
package ru.renrevia.androidApp.presentation.screens.cart.gift.subview

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.ProductPhotoView
import ru.renrevia.androidApp.ui.components.RenreviaButton
import ru.renrevia.androidApp.utils.compose.clickableEnabled
import ru.renrevia.domain.cart.gift.CartGiftProduct
import ru.renrevia.utils.formatPrice
import ru.renrevia.utils.formatPriceDecimal

@Composable
fun GiftProductCard(
    modifier: Modifier,
    model: CartGiftProduct,
    showButton: Boolean,
    isUnavailable: Boolean,
    eventHandler: (CartGiftProduct) -> Unit
) {
    // This lambda is the card's click action, passed to clickableEnabled. The button builds its
    // own lambda that calls the same handler with the same model.
    val eventInfo : () -> Unit = { eventHandler(model) }
    // Modifiers apply in order. The background comes after clip, so it fills the rounded 16dp
    // shape. Padding comes last, so the content is inset inside the coloured area.
    Column(
        modifier = modifier
            .clickableEnabled(onClick = eventInfo)
            .clip(RoundedCornerShape(16.dp))
            .background(RenreviaTheme.colors.background)
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ProductPhotoView(
            modifier = Modifier
                .fillMaxWidth()
                .height(80.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(Color.White),
            url = model.photo
        )
        Spacer(modifier = Modifier.width(8.dp))

        Text(
            text = model.tradeName,
            color = RenreviaTheme.colors.textPrimary,
            style = RenreviaTheme.typography.body,
            overflow = TextOverflow.Ellipsis,
            maxLines = 3
        )
        // vendor is non-null here, because isNotEmpty is called on it directly. An empty vendor
        // drops the whole row, including its 8dp top padding.
        if(model.vendor.isNotEmpty()){
            Text(
                modifier = Modifier.padding(top=8.dp),
                text = model.vendor,
                color = RenreviaTheme.colors.textSecondary,
                style = RenreviaTheme.typography.body,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }

        GiftProductInfo(product = model)

        // weight(1f) gives this spacer all the column height left after the other children. That
        // only has an effect when the caller's modifier gives the card more height than its
        // content needs.
        Spacer(modifier = Modifier.weight(1f))

        GiftProductMeta(product = model)
        // isUnavailable only disables the button. The card's own click via eventInfo still calls
        // eventHandler whatever its value.
        if (showButton) {
            RenreviaButton(
                text = stringResource(id = R.string.buy_button),
                modifier = Modifier
                    .padding(top = 16.dp)
                    .align(Alignment.CenterHorizontally),
                enabled = !isUnavailable,
                onClick = { eventHandler(model) }
            )
        }
    }
}

@Composable
fun GiftProductInfo(product: CartGiftProduct) {
    Column(
        modifier = Modifier
            .padding(top = 8.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Copying the properties into locals lets the null checks below smart-cast them. That does
        // not work on properties of another class.
        val dosage = product.dosage
        val formRelease = product.formRelease
        val packing = product.packing
        // Rows appear in a fixed order: dosage, then packing, then form of release. Each is left
        // out when its value is missing.
        if (!dosage.isNullOrEmpty()) {
            VariantItem(iconRes = R.drawable.ic_dosage, text = dosage)
        }
        // packing is a nullable number and is rounded for display, so 2.6 is shown as 3 units.
        // Null, zero and negative values hide the row.
        if (packing != null && packing > 0) {
            VariantItem(
                iconRes = R.drawable.ic_packing,
                text = stringResource(id = R.string.count_units,packing.roundToInt())
            )
        }
        if (!formRelease.isNullOrEmpty()) {
            VariantItem(iconRes = R.drawable.ic_forms_release, text = formRelease)
        }
    }
}

@Composable
fun VariantItem(modifier: Modifier = Modifier, @DrawableRes iconRes: Int, text: String) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.Top
    ) {
        Icon(
            painter = painterResource(iconRes), contentDescription = "Variants item",
            tint = RenreviaTheme.colors.iconTint
        )
        Text(
            modifier = Modifier.weight(1f),
            text = text,
            color = RenreviaTheme.colors.textPrimary,
            style = RenreviaTheme.typography.bodySmall,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}


@Composable
fun GiftProductMeta(product: CartGiftProduct) {
    // Arrangement.End pushes the struck-through old price and the current price to the right edge.
    // Bottom alignment lines up the different text sizes on their lower edge.
    Row(
        modifier = Modifier.padding(top = 8.dp).fillMaxWidth(),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.Bottom
    ) {
        Text(
            modifier = Modifier.padding(bottom = 2.dp, end = 8.dp),
            text = formatPrice(product.oldPrice),
            color = RenreviaTheme.colors.textOldPrice,
            style = RenreviaTheme.typography.caption,
            textDecoration = TextDecoration.LineThrough,
            textAlign = TextAlign.Start
        )
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Bottom
        ) {
            // The formatted price is split at its first dot. With a result of "129.90", "129" is
            // drawn in the large title style and "90" is passed into the decimals_string resource
            // in the smaller body style.
            val priceDecimal = formatPriceDecimal(product.price)
            Text(
                text = priceDecimal.substringBefore("."),
                color = RenreviaTheme.colors.textPrimary,
                style = RenreviaTheme.typography.title,
                textAlign = TextAlign.End
            )
            // The 2dp bottom padding lifts the smaller fraction text slightly off the shared
            // bottom edge, nearer the baseline of the larger integer part.
            Text(
                modifier = Modifier
                    .padding(bottom = 2.dp)
                    .align(Alignment.Bottom),
                text = stringResource(R.string.decimals_string,
                    priceDecimal.substringAfter(".",priceDecimal) ),
                color = RenreviaTheme.colors.textPrimary,
                style = RenreviaTheme.typography.body,
                textAlign = TextAlign.End
            )
        }
    }
}
