/*
 * Renders the kit section of a product card: a titled, horizontally scrolling strip of component
 * cards joined by plus icons, followed by a link row that opens the whole kit. KitProductsList
 * builds the layout, and KitProductCard draws each entry. Each card's look comes from its own
 * `isSelected` flag. The only state kept here is the strip's scroll position. The single
 * `onItemClick` callback gets either one `KitProductModel` or the whole
 * `ProductCardVT.KitProducts`, so the handler has to tell them apart by type.
 */
package ru.renrevia.androidApp.feature.productcard.presentation.view

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.BorderStroke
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
import ru.renrevia.feature.product.domain.model.KitProductModel
import ru.renrevia.feature.product.domain.model.ProductCardVT

@Composable
fun KitProductCard(
    model: KitProductModel,
    onClick: () -> Unit
) {
    val borderTargetColor = if (model.isSelected) RenreviaTheme.colors().inputActive else RenreviaTheme.colors().border

    // Animating toward the target colour makes selecting or deselecting fade the border instead of
    // switching it at once.
    val borderColor by animateColorAsState(targetValue = borderTargetColor, label = "Kit product border color")

    // Selection changes the border width as well as its colour, so the two cues always change
    // together.
    val borderWidth = (if (model.isSelected) 2 else 1).dp

    // The clip comes before the border and click handling, so the ripple follows the 4dp corners.
    // The padding comes last, so the whole 100x138 box takes clicks while the content sits 8dp
    // inside the border.
    Column(
        modifier = Modifier
            .size(width = 100.dp, height = 138.dp)
            .clip(RoundedCornerShape(4.dp))
            .border(
                /* border = */ BorderStroke(width = borderWidth, color = borderColor),
                /* shape = */ RoundedCornerShape(4.dp)
            )
            .clickableEnabled(onClick = onClick)
            .padding(8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The photo strip has a fixed 30dp height on a white rounded backing, so cards line up
        // whatever the image's proportions.
        ProductPhotoView(
            modifier = Modifier
                .fillMaxWidth()
                .height(30.dp)
                .background(Color.White, RoundedCornerShape(6.dp))
                .padding(2.dp),
            url = model.photo
        )

        Spacer(modifier = Modifier.size(4.dp))

        // `weight(1f)` gives the name all the height left over after the photo, spacers and count
        // line. This keeps the count pinned to the bottom of every card, and the name ends in an
        // ellipsis once it reaches 5 lines or runs out of that space.
        Text(
            modifier = Modifier.weight(1f),
            text = model.name,
            color = RenreviaTheme.colors().text,
            overflow = TextOverflow.Ellipsis,
            maxLines = 5,
            style = RenreviaTheme.typography().caption
        )

        Spacer(modifier = Modifier.size(4.dp))

        Text(
            text = stringResource(R.string.kit_product_bottom_text, model.itemCount),
            color = RenreviaTheme.colors().textSecondary,
            style = RenreviaTheme.typography().caption
        )
    }
}

@Composable
fun KitProductsList(modifier: Modifier, products: ProductCardVT.KitProducts, onItemClick: (Any) -> Unit) {
    val items = products.products

    // The scroll position is remembered across recompositions and is not keyed to `products`, so
    // it is kept when the list contents change.
    val scrollState = rememberScrollState()

    Column(
        modifier = modifier
            .background(
                color = RenreviaTheme.colors().background,
                shape = RoundedCornerShape(bottomEnd = 14.dp, bottomStart = 14.dp)
            )
            .padding(vertical = 12.dp),
    ) {
        Text(
            modifier = Modifier.padding(horizontal = 16.dp),
            text = stringResource(R.string.product_card_kit),
            color = RenreviaTheme.colors().text,
            style = RenreviaTheme.typography().title
        )

        Spacer(modifier = Modifier.height(6.dp))

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .horizontalScroll(state = scrollState),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // Edge spacers inside the scrolling row, rather than padding outside it, give the
            // first and last cards a 16dp inset while letting cards scroll right up to the screen
            // edge.
            Spacer(modifier = Modifier.size(16.dp))

            // Each card passes its own `KitProductModel` to `onItemClick`.
            items.forEachIndexed { index, model ->
                KitProductCard(
                    model = model,
                    onClick = { onItemClick(model) }
                )

                // The plus icon appears only between neighbouring cards. With 3 items, indices 0
                // and 1 get one and index 2 does not. A single item gets none, and an empty list
                // leaves just the two spacers.
                if (index < items.size - 1) {
                    Image(
                        modifier = Modifier
                            .padding(start = 6.dp)
                            .size(18.dp),
                        painter = painterResource(R.drawable.ic_plus),
                        contentDescription = "Kit products"
                    )
                }
            }

            Spacer(modifier = Modifier.size(16.dp))
        }

        Spacer(modifier = Modifier.size(11.dp))

        // The whole link row is one click target and hands the entire kit container to
        // `onItemClick`, not a single component.
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .clickableEnabled {
                    onItemClick(products)
                },
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.product_card_kit_open),
                color = RenreviaTheme.colors().inputActive,
                style = RenreviaTheme.typography().link
            )

            Image(
                painter = painterResource(R.drawable.ic_arrow_right),
                contentDescription = "Open product"
            )
        }
    }
}
