/*
 * VariantCard draws one favourite variant as a tappable card. The card shows the product photo,
 * one line per variant property, either a split price or an out-of-stock label, and a favourite
 * icon when the variant is in favourites. Every value comes from item.model, except isLastVariant,
 * which is read from the item itself and adds a divider under the card. The card row and the
 * favourite icon both call onClick with the same item, so the caller cannot tell which of the two
 * was tapped.
 */
package ru.renrevia.androidApp.presentation.screens.product.favoritevariants.subview

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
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
import ru.renrevia.androidApp.presentation.screens.productcard.subview.propertyText
import ru.renrevia.domain.product.productcard.PropertyModel
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.ProductPhotoView
import ru.renrevia.androidApp.utils.debouncedClick
import ru.renrevia.domain.favorites.FavoriteProductGroupVT
import ru.renrevia.utils.formatPrice

@Composable
fun VariantCard(
    item: FavoriteProductGroupVT.VariantCardItem,
    onClick: (FavoriteProductGroupVT.VariantCardItem) -> Unit,
) {
    // Every field the card shows, apart from isLastVariant, comes from this model.
    val model = item.model
    Column(
        modifier = Modifier
            .padding(top = 6.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The clip comes before background, so the fill gets the 4dp rounded corners.
        // debouncedClick comes before the inner padding, so the 4dp padding ring also takes taps.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(4.dp))
                .background(
                    color = RenreviaTheme.colors.secondary,
                    shape = RectangleShape,
                )
                .debouncedClick { onClick(item) }
                .padding(4.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The thumbnail is fixed at 54dp with 6dp corners, and a white fill shows behind any
            // transparent parts of the image.
            ProductPhotoView(
                modifier = Modifier
                    .size(54.dp)
                    .clip(RoundedCornerShape(size = 6.dp))
                    .background(
                        color = Color.White,
                        shape = RectangleShape,
                    ),
                url = model.photo,
            )
            // weight(1f) gives this column all the width the photo and the optional icon leave
            // over. This keeps the favourite icon at the right edge, however long the property
            // lines are.
            Column(
                modifier = Modifier
                    .padding(start = 10.dp)
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Each variant value is cast to PropertyModel and drawn on its own line. It uses
                // the same propertyText(…, true) formatting that VariantGroup uses for its header
                // line.
                model.variantValues.forEach {
                    Text(
                        modifier = Modifier.padding(top = 3.dp),
                        text = propertyText(it as PropertyModel, true),
                        style = RenreviaTheme.typography.bodySmall,
                        color = RenreviaTheme.colors.text,
                    )
                }
                Spacer(modifier = Modifier.height(4.dp))
                // isAvailable decides between the price row and the out-of-stock label in the
                // error colour, so an unavailable variant never shows a price.
                if (model.isAvailable) {
                    Row(
                        verticalAlignment = Alignment.Bottom,
                        horizontalArrangement = Arrangement.Start,
                    ) {
                        // Whole part of the price first, then the fractional part with the currency
                        val formattedPrice = formatPrice(model.price)
                        // The text before the first "." is drawn in the larger style. For example,
                        // if formatPrice returned "1 299.50", this shows "1 299". If there is no
                        // ".", substringBefore returns the whole string.
                        Text(
                            modifier = Modifier.padding(top = 3.dp),
                            text = formattedPrice.substringBefore("."),
                            style = RenreviaTheme.typography.bodyRegular,
                            color = RenreviaTheme.colors.text,
                        )
                        // The text after the first "." (for example "50") becomes the argument of
                        // price_currency_extra. It sits bottom-aligned next to the whole part. If
                        // there is no ".", substringAfter also returns the whole string.
                        Text(
                            text = stringResource(
                                R.string.price_currency_extra,
                                formattedPrice.substringAfter("."),
                            ),
                            style = RenreviaTheme.typography.bodySmall,
                            color = RenreviaTheme.colors.text,
                        )
                    }
                } else {
                    Text(
                        text = stringResource(R.string.out_of_stock),
                        style = RenreviaTheme.typography.bodyRegular,
                        color = RenreviaTheme.colors.error,
                    )
                }
            }

            // The icon appears only for variants in favourites. It has its own debouncedClick that
            // calls the same onClick(item) as the row.
            if (model.isInFavorite) {
                Image(
                    modifier = Modifier
                        .align(alignment = Alignment.CenterVertically)
                        .padding(start = 6.dp, end = 16.dp)
                        .debouncedClick { onClick(item) },
                    painter = painterResource(R.drawable.favorite),
                    contentDescription = "Icon Favorite",
                )
            }
        }

        // The divider is drawn only under the card marked as the last variant, so it separates one
        // run of variants from the next.
        if (item.isLastVariant)
            Divider(
                modifier = Modifier
                    .padding(
                        top = 12.dp,
                        bottom = 2.dp,
                    )
                    .fillMaxWidth(),
                color = RenreviaTheme.colors.primary,
            )
    }
}
