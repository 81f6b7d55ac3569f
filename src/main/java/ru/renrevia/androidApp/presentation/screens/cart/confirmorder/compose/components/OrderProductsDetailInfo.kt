/*
 * Draws the list of cart products on the order confirmation screen, followed by a row that
 * collapses the list. ProductList loops over the items and renders each one with ProductItem.
 * ProductItem shows the photo and name, then BadgesRow when the product has badges, then PriceRow.
 * Taps on a product send that product's model to obtainEvent. The collapse row calls
 * collapseProducts.
 */
package ru.renrevia.androidApp.presentation.screens.cart.confirmorder.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.ProductPhotoView
import ru.renrevia.androidApp.utils.compose.clikableUtils
import ru.renrevia.domain.core.models.cart.CartProductModel
import ru.renrevia.domain.core.models.cart.hasAnyBadges
import ru.renrevia.domain.core.models.cart.isShowOldPrice
import ru.renrevia.utils.formatPrice

@Composable
private fun BadgesRow(model: CartProductModel) {
    // FlowRow wraps badges onto new lines when they do not fit the width, with 4dp gaps both
    // across and down.
    FlowRow(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        // If badges is null, the safe call skips the loop and the row stays empty. Callers already
        // guard with hasAnyBadges before showing it.
        model.badges?.forEach { badge ->
            Text(
                modifier = Modifier
                    .background(
                        color = RenreviaTheme.colors.badge,
                        shape = RoundedCornerShape(4.dp),
                    )
                    .padding(
                        vertical = 2.dp,
                        horizontal = 4.dp,
                    ),
                text = badge.getTitle(),
                style = RenreviaTheme.typography.caption.copy(
                    color = badge.getTextColor(),
                    fontSize = 10.sp,
                ),
            )
        }
    }
}

@Composable
private fun PriceRow(model: CartProductModel) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(
                id = R.string.products_count_order_detail_info,
                model.amount
            ),
            color = RenreviaTheme.colors.secondary,
            style = RenreviaTheme.typography.body,
        )
        // A weighted spacer takes all the free width. This keeps the count text on the left and
        // pushes the prices to the right edge.
        Spacer(modifier = Modifier.weight(1f))
        // The old price is drawn struck through before the current price, only when isShowOldPrice
        // allows it.
        if (
            model.isShowOldPrice()
        ) {
            Text(
                modifier = Modifier.padding(start = 4.dp),
                text = model.oldPriceNumeric.formatPrice(),
                textDecoration = TextDecoration.LineThrough,
                style = RenreviaTheme.typography.body,
                color = RenreviaTheme.colors.secondary,
            )
        }
        // The formatted price is split at the dot so the two halves can get different styles. If
        // formatPrice gives "1 299.50", the first Text shows "1 299" in title style and the second
        // passes "50" into the product_price_openish resource. If the text has no dot, both
        // substring calls return the whole string.
        val priceText = model.priceNumeric.formatPrice()
        Text(
            modifier = Modifier.padding(start = 4.dp),
            text = priceText.substringBefore("."),
            style = RenreviaTheme.typography.title,
            color = RenreviaTheme.colors.text,
        )
        Text(
            text = stringResource(
                id = R.string.product_price_openish,
                priceText.substringAfterLast(".")
            ),
            style = RenreviaTheme.typography.body,
            color = RenreviaTheme.colors.text,
        )
    }
}

@Composable
private fun ProductItem(
    model: CartProductModel,
    productClick: (CartProductModel) -> Unit,
) {
    // Background comes before padding, so the surface colour also fills the 16dp side padding. The
    // click handler is attached after the padding.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(RenreviaTheme.colors.surface, RectangleShape)
            .padding(horizontal = 16.dp)
            .clikableUtils(
                onClick = { productClick(model) },
            ),
    ) {
        // The photo is clipped to rounded corners, and the white background is then drawn inside
        // that clip.
        ProductPhotoView(
            modifier = Modifier
                .size(60.dp)
                .clip(RoundedCornerShape(6.dp))
                .background(Color.White, RectangleShape),
            url = model.photoUrl,
        )
        // Weight with fill true makes the text column take all the width left beside the 60dp
        // photo.
        Column(
            modifier = Modifier
                .padding(start = 8.dp)
                .weight(1f, true),
        ) {
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = model.name,
                style = RenreviaTheme.typography.body,
                color = RenreviaTheme.colors.text,
            )
            // The 4dp spacer sits inside the same check as the badges, so products without badges
            // get no extra gap.
            if (model.hasAnyBadges()) {
                Spacer(modifier = Modifier.size(4.dp))
                BadgesRow(model)
            }
            Spacer(Modifier.size(7.dp))
            PriceRow(model)
        }
    }
}

@Composable
fun ProductList(
    items: List<CartProductModel>,
    obtainEvent: (CartProductModel) -> Unit,
    collapseProducts: () -> Unit,
) {
    Column(
        modifier = Modifier
            .padding(top = 12.dp)
            .fillMaxWidth(),
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // Each key joins the id with the index, so two entries with the same id still get
            // different keys. For example, id 7 at index 2 gives "7_idx_2".
            items.forEachIndexed { index, item ->
                key("${item.id}_idx_$index") {
                    ProductItem(item, obtainEvent)

                    // Dividers go only between items. Three items get dividers after index 0 and
                    // index 1. An empty list draws nothing here, but the collapse row below is
                    // still shown.
                    if (index < items.lastIndex) {
                        // The divider's own 12dp top padding adds to the column's 12dp spacing.
                        // The gap below it comes from the spacing alone.
                        Divider(
                            modifier = Modifier
                                .padding(top = 12.dp)
                                .padding(horizontal = 16.dp)
                                .fillMaxWidth(),
                            color = RenreviaTheme.colors.divider,
                        )
                    }
                }
            }
        }
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 12.dp)
                .clikableUtils(
                    onClick = { collapseProducts() },
                ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(id = R.string.hide_products),
                style = RenreviaTheme.typography.body,
                color = RenreviaTheme.colors.accent,
            )
            // The down-arrow drawable is turned 180 degrees so it points up, matching the hide
            // action.
            Icon(
                painter = painterResource(id = R.drawable.arrow_down_baseline),
                contentDescription = "Show less products",
                tint = RenreviaTheme.colors.icon,
                modifier = Modifier
                    .padding(start = 6.dp)
                    .rotate(180f)
            )
        }
    }
}
