/*
 * Draws the kit block of a product card: a title, a horizontally scrolling strip of selectable kit
 * item cards with chevrons between them, and an "open product" link. KitProductsSection builds one
 * KitProductItem per entry of vt.products and turns each card click into a
 * ChangeSelectedKitProduct event carrying that item's id; the link sends OpenProductCard with
 * vt.selectedProductId. Neither composable keeps selection state of its own. Highlighting follows
 * model.isSelected, so it changes only when the caller passes in a new vt after handling the
 * event.
 */
package ru.renrevia.androidApp.presentation.screens.productcard.subview

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.ProductPhotoView
import ru.renrevia.androidApp.utils.compose.clickableEnabled
import ru.renrevia.domain.product.productcard.KitProductModel
import ru.renrevia.domain.product.productcard.ProductCardScreenEvent
import ru.renrevia.domain.product.productcard.ProductCardVT

/**
 * Fixed 100×138 dp card for one kit entry. Selection shows in two ways: the border is 2 dp instead
 * of 1 dp, and its colour changes.
 */
@Composable
fun KitProductItem(
    model: KitProductModel,
    onClick: () -> Unit
) {
    // Animates between the selected and normal border colours each time model.isSelected flips, so
    // the colour does not switch abruptly.
    val borderColor by animateColorAsState(
        targetValue = if (model.isSelected) {
            RenreviaTheme.colors.selected
        } else {
            RenreviaTheme.colors.border
        },
        label = "Kit product border color"
    )

    // The clip comes first, so everything drawn after it stays within the 4 dp rounded corners,
    // including the border and any click feedback. Padding comes after the click modifier, so the
    // 8 dp margin is part of the tappable area.
    Column(
        modifier = Modifier
            .size(width = 100.dp, height = 138.dp)
            .clip(RoundedCornerShape(4.dp))
            .border(
                width = if (model.isSelected) 2.dp else 1.dp,
                color = borderColor,
                shape = RoundedCornerShape(4.dp)
            )
            .clickableEnabled({ onClick() })
            .padding(8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ProductPhotoView(
            url = model.photo,
            modifier = Modifier
                .fillMaxWidth()
                .height(30.dp)
                .background(Color.White, RoundedCornerShape(6.dp))
                .padding(2.dp)
        )

        Spacer(modifier = Modifier.size(4.dp))

        // weight(1f) gives the name all the height the fixed-size card has left, which pins the
        // count text to the bottom. A name longer than five lines ends in an ellipsis.
        Text(
            text = model.name,
            style = RenreviaTheme.typography.caption,
            color = RenreviaTheme.colors.text,
            maxLines = 5,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier.weight(1f)
        )

        Spacer(modifier = Modifier.size(4.dp))

        Text(
            text = stringResource(R.string.product_card_kit_product_item_count, model.itemCount),
            style = RenreviaTheme.typography.caption,
            color = RenreviaTheme.colors.secondaryText,
            modifier = Modifier
        )
    }
}

@Composable
fun KitProductsSection(
    modifier: Modifier,
    vt: ProductCardVT.KitProducts,
    eventHandler: (ProductCardScreenEvent) -> Unit
) {
    Column(
        modifier = modifier
            .background(
                RenreviaTheme.colors.background,
                RoundedCornerShape(
                    topStart = 0.dp,
                    topEnd = 0.dp,
                    bottomEnd = 14.dp,
                    bottomStart = 14.dp
                )
            )
            .padding(vertical = 12.dp),
        verticalArrangement = Arrangement.Top
    ) {
        Text(
            text = stringResource(R.string.product_card_kit_product_title),
            style = RenreviaTheme.typography.title,
            color = RenreviaTheme.colors.text,
            modifier = Modifier.padding(horizontal = 16.dp)
        )

        Spacer(modifier = Modifier.size(6.dp))

        // The 16 dp spacers at both ends scroll with the items. At rest, the first card lines up
        // with the title's 16 dp inset, yet cards can still scroll to the screen edge.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .horizontalScroll(rememberScrollState()),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Spacer(modifier = Modifier.size(16.dp))

            vt.products.forEachIndexed { index, model ->
                KitProductItem(
                    model = model,
                    onClick = { eventHandler(ProductCardScreenEvent.ChangeSelectedKitProduct(model.id)) }
                )

                // Separator icon between neighbouring kit items
                if (index < vt.products.lastIndex) {
                    // Example: with three products lastIndex is 2, so chevrons follow indices 0
                    // and 1 only. With one product, or none (lastIndex is -1), no chevron is
                    // drawn. The 6 dp start padding separates the chevron from the card before it,
                    // and the next card follows with no gap.
                    Image(
                        painter = painterResource(R.drawable.chevron),
                        contentDescription = "Kit products",
                        modifier = Modifier
                            .padding(start = 6.dp)
                            .size(18.dp)
                    )
                }
            }

            Spacer(modifier = Modifier.size(16.dp))
        }

        Spacer(modifier = Modifier.size(11.dp))

        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .clickableEnabled({
                    // vt.selectedProductId is read when the click happens, from the vt of the
                    // latest composition, so the link targets whichever kit item the caller
                    // currently reports as selected.
                    eventHandler(ProductCardScreenEvent.OpenProductCard(vt.selectedProductId))
                }),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.product_card_kit_product_open_product),
                style = RenreviaTheme.typography.body,
                color = RenreviaTheme.colors.selected
            )

            Image(
                painter = painterResource(R.drawable.arrow),
                contentDescription = "Open product"
            )
        }
    }
}
