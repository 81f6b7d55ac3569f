/*
 * Draws the reviews screen toolbar: a back button that calls onClick, followed by content chosen
 * from AllProductReviewsViewState. While isLoading is true a skeleton fills the remaining width.
 * Otherwise productInfo is shown as a row with a photo, the name, and either a rating block or a
 * no-rating message. If loading is false and productInfo is null, only the back button appears.
 */
package ru.renrevia.androidApp.presentation.screens.product.allreviews.compose.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.ProductPhotoView
import ru.renrevia.androidApp.ui.components.backgroundColor
import ru.renrevia.androidApp.ui.components.borderColor
import ru.renrevia.androidApp.ui.components.textColor
import ru.renrevia.domain.core.models.DiscountType
import ru.renrevia.domain.product.allproductreviews.AllProductReviewsViewState
import ru.renrevia.domain.product.allproductreviews.ReviewProductInfo
import ru.renrevia.utils.formatOldPrice
import ru.renrevia.utils.formatPrice

import unnamed.ComposeHelpers

@Composable
fun allProductReviewsToolbar(viewState: AllProductReviewsViewState, onClick: () -> Unit) {
    // The padding is applied after height(81dp), so 16dp top and bottom leave 49dp inside, which
    // is enough for the 48dp photo or placeholder.
    Row(
        modifier = Modifier
            .background(RenreviaTheme.colors.background, RectangleShape)
            .height(81.dp)
            .fillMaxWidth()
            .padding(horizontal = 4.dp, vertical = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        IconButton(onClick = onClick, modifier = Modifier) {
            Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
        }
        // Both branches use weight(1f) so they fill all the width left after the icon button.
        // Their 12dp end padding is the same, and only the start padding differs.
        if (viewState.isLoading) {
            toolbarLoadingPlaceholder(
                Modifier
                    .padding(start = 4.dp, end = 12.dp)
                    .weight(1f)
            )
        } else {
            viewState.productInfo?.let {
                reviewProductInfoRow(
                    Modifier
                        .padding(start = 2.dp, end = 12.dp)
                        .weight(1f),
                    it
                )
            }
        }
    }
}

/**
 * Skeleton with the same shape as reviewProductInfoRow: a 48dp square where the photo goes, then a
 * column starting 10dp in with a full-width name bar and a 180x20dp bar below it.
 */
@Composable
fun toolbarLoadingPlaceholder(modifier: Modifier) {
    Row(modifier = modifier) {
        ComposeHelpers.placeholderBox(6.dp, Modifier.size(48.dp), true)
        Column(
            modifier = Modifier
                .padding(start = 10.dp)
                .weight(1f)
        ) {
            ComposeHelpers.placeholderBox(
                6.dp,
                Modifier
                    .height(16.dp)
                    .fillMaxWidth(),
                true
            )
            ComposeHelpers.placeholderBox(
                6.dp,
                Modifier
                    .padding(top = 10.dp)
                    .size(180.dp, 20.dp),
                true
            )
        }
    }
}

/**
 * Lays out one product's summary: a 48dp photo on a rounded background, then a column with a
 * single-line, ellipsized name. Below the name, hasRating chooses between the rating row and a
 * muted no-rating text.
 */
@Composable
fun reviewProductInfoRow(modifier: Modifier, info: ReviewProductInfo) {
    Row(modifier = modifier) {
        val discountType: DiscountType = info.discountType
        ProductPhotoView(
            Modifier
                .size(48.dp)
                .background(RenreviaTheme.colors.imageBackground, RoundedCornerShape(6.dp))
                .padding(2.dp),
            info.imageUrl
        )
        Column(
            modifier = Modifier
                .padding(start = 10.dp)
                .weight(1f)
        ) {
            Text(
                text = info.name,
                color = RenreviaTheme.colors.textPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = RenreviaTheme.typography.body
            )
            if (info.hasRating) {
                // Alignment.Bottom lines up the differently sized texts (title, body, caption,
                // badge) along their bottom edges.
                Row(
                    modifier = Modifier
                        .padding(top = 4.dp)
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.Bottom
                ) {
                    // The rating is formatted as a price and split at the first dot. For example,
                    // if formatPrice returns "4.5", the first Text gets "4" and the second passes
                    // "5" into the product_search_item_rub_kop resource. Both substring calls
                    // return the whole string when there is no dot.
                    val priceText: String = formatPrice(info.rating.toDouble())
                    // Whole part and fractional part are shown with different styles.
                    Text(
                        text = priceText.substringBefore(".", priceText),
                        color = RenreviaTheme.colors.textEmphasis,
                        style = RenreviaTheme.typography.title
                    )
                    Text(
                        text = stringResource(
                            R.string.product_search_item_rub_kop,
                            priceText.substringAfter(".", priceText)
                        ),
                        color = RenreviaTheme.colors.textEmphasis,
                        style = RenreviaTheme.typography.body
                    )
                    // Shown only when hasRatingText is set. It is formatted with formatOldPrice
                    // and struck through in the smaller caption style after the rating.
                    if (info.hasRatingText) {
                        Text(
                            text = formatOldPrice(info.ratingText),
                            modifier = Modifier.padding(start = 4.dp),
                            color = RenreviaTheme.colors.textSecondary,
                            textDecoration = TextDecoration.LineThrough,
                            style = RenreviaTheme.typography.caption
                        )
                    }
                    // A badge appears for every discount type except Unknown. Its text is built
                    // from discountType.percent, and its fill, border and text colors come from
                    // the per-type helpers. The outer 6dp start padding sits outside the
                    // background, and the inner 4dp horizontal padding sits inside the border.
                    if (discountType != DiscountType.Unknown) {
                        Text(
                            text = stringResource(R.string.product_search_item_discount, discountType.percent),
                            modifier = Modifier
                                .padding(start = 6.dp)
                                .background(backgroundColor(discountType), RoundedCornerShape(16.dp))
                                .border(BorderStroke(1.dp, borderColor(discountType)), RoundedCornerShape(16.dp))
                                .padding(horizontal = 4.dp),
                            color = textColor(discountType),
                            style = RenreviaTheme.typography.badge
                        )
                    }
                }
            } else {
                // The 6dp top padding here differs from the 4dp used by the rating row.
                Text(
                    text = stringResource(R.string.all_product_reviews_screen_no_rating),
                    modifier = Modifier.padding(top = 6.dp),
                    color = RenreviaTheme.colors.textSecondary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = RenreviaTheme.typography.hint
                )
            }
        }
    }
}
