/*
 * Draws one favorited variant as a tappable card: a photo, the variant's property values in bold,
 * then either its price or an out-of-stock label, plus a favorite icon when the variant is marked.
 * The card row and the icon both pass the same item to onClick. A divider closes the card only
 * when the item is flagged as the last variant. Fields come from item.model, partly through `with`
 * and partly spelled out.
 */
package ru.renrevia.androidApp.feature.favoritevariants.presentation.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.feature.productcard.presentation.view.buildPropertyText
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.PriceText
import ru.renrevia.androidApp.ui.components.ProductPhotoView
import ru.renrevia.androidApp.utils.compose.clickableEnabled
import ru.renrevia.feature.favoriteslist.domain.model.FavoriteProductGroupVT

@Composable
fun renderVariantCardItem(
    item: FavoriteProductGroupVT.VariantCardItem,
    onClick:(FavoriteProductGroupVT.VariantCardItem) -> Unit
) {
    // Inside this block, photo and variantValues resolve against item.model; isAvailable, price
    // and isInFavorite are still read through item.model below.
    with(item.model) {
        Column(
            modifier = Modifier
                .padding(top = 6.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Modifier order matters: clip comes before background, so the surface fill gets 4dp
            // rounded corners even though the background shape is RectangleShape. The click
            // handler comes before padding(4.dp), so the tap area includes the padding.
            Row(
                modifier = Modifier.fillMaxWidth()
                    .clip(RoundedCornerShape(4.dp))
                    .background(color = RenreviaTheme.colors.surface,shape = RectangleShape).clickableEnabled {
                        onClick(item)
                    }.padding(4.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The photo is a 54dp square clipped to 6dp corners, with a white backing behind
                // it.
                ProductPhotoView(
                    modifier = Modifier.size(54.dp)
                        .clip(RoundedCornerShape(6.dp))
                        .background(color = Color.White, shape = RectangleShape),
                    url = photo
                )
                // weight(1f, fill = true) gives this column all width left over after the photo
                // and the optional icon. That keeps the icon pinned to the right edge.
                Column(
                    modifier = Modifier
                        .padding(start = 10.dp)
                        .weight(1f, fill = true),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Writes one bold line per variant value, in list order, each 3dp below the
                    // previous line. With an empty list, only the spacer and the price or stock
                    // label remain.
                    variantValues.forEach {
                        Text(
                            buildPropertyText(it, bold = true),
                            modifier = Modifier.padding(top = 3.dp),
                            color = RenreviaTheme.colors.textPrimary,
                            style = RenreviaTheme.typography.bodyMedium
                        )
                    }
                    Spacer(modifier = Modifier.size(4.dp))
                    // isAvailable decides what shows: a true value gives the price with separately
                    // styled kopecks, and a false value gives the out_of_stock text in secondary
                    // color with no price.
                    if (item.model.isAvailable) {
                        PriceText(
                            price = item.model.price,
                            modifier = Modifier.padding(top = 3.dp),
                            priceStyle = RenreviaTheme.typography.titleMedium,
                            kopecksStyle = RenreviaTheme.typography.bodyMedium,
                            priceColor = RenreviaTheme.colors.textPrimary
                        )
                    } else {
                        Text(
                            text = stringResource(R.string.out_of_stock),
                            color = RenreviaTheme.colors.textSecondary,
                            style = RenreviaTheme.typography.titleMedium,
                        )
                    }
                }
                // The icon is drawn only when isInFavorite is true. Tapping it calls onClick with
                // the same item as tapping the row, so the callback cannot tell the two taps
                // apart.
                if (item.model.isInFavorite) {
                    Image(
                        painter = painterResource(R.drawable.ic_fav_selected),
                        contentDescription = "Icon Favorite",
                        modifier = Modifier.align(Alignment.CenterVertically).padding(
                            start = 6.dp,
                            end = 16.dp
                        ).clickableEnabled {
                            onClick(item)
                        },
                    )
                }
            }
            // Only the item flagged isLastVariant gets this divider, so it appears once under the
            // final card of a run of variants.
            if (item.isLastVariant) {
                Divider(
                    modifier = Modifier
                        .padding(top = 12.dp, bottom = 2.dp)
                        .fillMaxWidth(),
                    color = RenreviaTheme.colors.divider
                )
            }
        }
    }
}
