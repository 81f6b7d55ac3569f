/*
 * Draws the top bar of the all-reviews screen: a back button followed by either a shimmering
 * skeleton or a compact product summary. ProductReviewsToolbar picks the body from the loading
 * flag and the nullable info. ToolbarPlaceholder and ReviewProductInfoRow share the same frame: a
 * 48dp rounded tile, then a weighted column offset 10dp. The summary row reads its name, photo,
 * availability, prices and discount from ReviewProductInfo, and colours come from RenreviaTheme.
 */
package ru.renrevia.androidApp.feature.allreviews.presentation.view

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.PriceText
import ru.renrevia.androidApp.ui.components.ProductPhotoView
import ru.renrevia.androidApp.ui.components.discountBackgroundColor
import ru.renrevia.androidApp.ui.components.discountIconColor
import ru.renrevia.androidApp.ui.components.discountTextColor
import ru.renrevia.androidApp.utils.compose.shimmer
import ru.renrevia.feature.allreviews.domain.model.ReviewProductInfo
import ru.renrevia.feature.core.domain.model.DiscountType

@Composable
fun ProductReviewsToolbar(
    info: ReviewProductInfo?,
    isLoading: Boolean,
    onBackClick: () -> Unit
) {
    // The bar has a fixed 81dp height. After 16dp of vertical padding on each side, 49dp is left
    // for content, which fits the 48dp IconButton and the 48dp image tile.
    Row(
        modifier = Modifier
            .background(RenreviaTheme.colors.background, RectangleShape)
            .height(81.dp)
            .fillMaxWidth()
            .padding(horizontal = 4.dp, vertical = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        IconButton(
            onClick = onBackClick,
            modifier = Modifier,
            content = {
                Icon(
                    painter = painterResource(R.drawable.ic_arrow_back),
                    contentDescription = null
                )
            }
        )
        // Loading takes priority, so the skeleton shows even when info is already non-null. When
        // not loading and info is null, no branch matches and only the back button is drawn.
        // weight(1f) gives the chosen body all the width left after the button.
        when {
            isLoading -> ToolbarPlaceholder(Modifier.padding(start = 4.dp, end = 12.dp).weight(1f))
            info != null -> ReviewProductInfoRow(
                Modifier.padding(start = 2.dp, end = 12.dp).weight(1f), info
            )
        }
    }
}

@Composable
fun ToolbarPlaceholder(modifier: Modifier) {
    // The Modifier passed in carries the caller's padding and weight; the inner pieces build their
    // own modifiers from scratch.
    Row(modifier = modifier) {
        Box(
            modifier = Modifier
                .size(48.dp)
                .clip(RoundedCornerShape(6.dp))
                .shimmer(true)
        )
        Column(
            modifier = Modifier.padding(start = 10.dp).weight(1f)
        ) {
            // The first bar fills the column width. Together with the 10dp gap and the 20dp second
            // bar, the text column is 46dp tall, inside the 48dp tile.
            Box(
                modifier = Modifier
                    .height(16.dp)
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(6.dp))
                    .shimmer(true)
            )
            // The padding is applied before size, so the 10dp gap sits outside the 180x20dp
            // shimmer area.
            Box(
                modifier = Modifier
                    .padding(top = 10.dp)
                    .size(width = 180.dp, height = 20.dp)
                    .clip(RoundedCornerShape(6.dp))
                    .shimmer(true)
            )
        }
    }
}

@Composable
fun ReviewProductInfoRow(
    modifier: Modifier,
    info: ReviewProductInfo
) {
    Row(modifier = modifier) {
        // The photo sits on a 48dp rounded tile in the secondary background colour. The 2dp inner
        // padding leaves a 44dp area for the image.
        ProductPhotoView(
            modifier = Modifier.size(48.dp).background(
                color = RenreviaTheme.colors.backgroundSecondary,
                shape = RoundedCornerShape(6.dp)
            ).padding(2.dp), url = info.photo
        )
        Column(
            modifier = Modifier.padding(start = 10.dp).weight(1f)
        ) {
            // The name is limited to one line and cut with an ellipsis, so long product names
            // never push the price row out of the fixed-height bar.
            Text(
                text = info.name,
                style = RenreviaTheme.typography.titleStyle,
                color = RenreviaTheme.colors.primaryText,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            // Available products get a bottom-aligned row of prices and an optional discount
            // badge. Otherwise a single "not available" caption replaces the whole row.
            if (info.isAvailable) {
                Row(
                    modifier = Modifier.padding(top = 4.dp).fillMaxWidth(),
                    verticalAlignment = Alignment.Bottom
                ) {
                    PriceText(
                        info.price,
                        priceStyle = RenreviaTheme.typography.bodySemiBold,
                        kopecksStyle = RenreviaTheme.typography.titleStyle,
                        priceColor = RenreviaTheme.colors.textBody
                    )
                    // The old price appears only when isShowOldPrice is true. It is struck
                    // through, drawn in the secondary text colour, and placed 4dp after the
                    // current price.
                    if (info.isShowOldPrice) {
                        PriceText(
                            info.oldPrice,
                            modifier = Modifier.padding(start = 4.dp),
                            priceStyle = RenreviaTheme.typography.body12Normal,
                            priceColor = RenreviaTheme.colors.secondaryText,
                            textDecoration = TextDecoration.LineThrough
                        )
                    }
                    // Any DiscountType other than Unknown shows a pill with the type's percent
                    // formatted into product_item_discount. The fill uses discountTextColor, the
                    // 1dp border uses discountBackgroundColor and the text uses discountIconColor.
                    // Background and border come before the 4dp horizontal padding, so that
                    // padding lands inside the pill.
                    if (info.discountType !is DiscountType.Unknown) {
                        Text(
                            text = stringResource(R.string.product_item_discount, info.discountType.percent),
                            modifier = Modifier.padding(start = 6.dp)
                                .background(
                                    discountTextColor(info.discountType),
                                    RoundedCornerShape(16.dp)
                                ).border(
                                    BorderStroke(
                                        1.dp,
                                        discountBackgroundColor(info.discountType)
                                    ), RoundedCornerShape(16.dp)
                                ).padding(horizontal = 4.dp),
                            style = RenreviaTheme.typography.body12Bold,
                            color = discountIconColor(info.discountType)
                        )
                    }
                }
            } else {
                // The caption has 6dp of top spacing and is clipped to one ellipsized line, like
                // the name above it.
                Text(
                    text = stringResource(R.string.product_item_not_available),
                    modifier = Modifier.padding(top = 6.dp),
                    style = RenreviaTheme.typography.caption,
                    color = RenreviaTheme.colors.secondaryText,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }
    }
}
