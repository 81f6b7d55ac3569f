/*
 * Renders the variant picker on the product card with Jetpack Compose. ShowVariantListItem lays
 * out one variant level as a wrapping flow: a caption for the level first, then one tappable tile
 * per ProductVariantModel, and a divider after it unless the level is the last. Each tile
 * (ProductVariantItem) decides what to show only from fields of its model: a discount label,
 * property lines, a price or a caption, tags, a rating, and a cart-count badge over its top end
 * corner. Selection is not stored here. A tap passes the item to onSelect, and the border changes
 * only when a model with a different isSelected arrives. The show* helpers are stateless and draw
 * from theme colors and string resources.
 */
package ru.renrevia.androidApp.feature.productcard.presentation.view

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.PriceText
import ru.renrevia.androidApp.ui.components.ProductPhotoView
import ru.renrevia.androidApp.utils.compose.clickableEnabled
import ru.renrevia.feature.product.domain.model.ProductCardVT
import ru.renrevia.feature.product.domain.model.ProductVariantModel

@Composable
fun ProductVariantItem(modifier: Modifier, model: ProductVariantModel, onClick: () -> Unit) {
    // When isSelected changes between recompositions, the color fades between the two theme colors
    // instead of jumping. The resulting State is read through .value inside the border modifier
    // below, not used as a background.
    val bgColor = animateColorAsState(
        if (model.isSelected) RenreviaTheme.colors.inputActive else RenreviaTheme.colors.border,
        label = "Border color"
    )

    // The Box is the parent that lets the cart badge at the end be aligned TopEnd over the Row.
    Box(
        modifier = modifier
    ) {
        // Modifier order matters here. The first 10.dp top padding comes before background and
        // border, so it lies outside the tile as a gap the badge can sit in. Clicks are taken on
        // the bordered shape. The last padding insets the content, and it has no top value because
        // the photo and text column add their own.
        Row(
            modifier = Modifier
                .padding(top = 10.dp)
                .background(color = RenreviaTheme.colors.background, shape = RoundedCornerShape(8.dp))
                .border(
                    width = 2.dp,
                    color = bgColor.value,
                    shape = RoundedCornerShape(8.dp)
                )
                .clickableEnabled { onClick() }
                .padding(start = 10.dp, end = 19.dp, bottom = 10.dp),
            verticalAlignment = Alignment.Top
        ) {
            // A 40.dp box on a white rounded background with a 2.dp inset leaves 36.dp for the
            // image itself.
            ProductPhotoView(
                url = model.photo,
                modifier = Modifier
                    .padding(top = 10.dp)
                    .size(40.dp)
                    .background(Color.White, RoundedCornerShape(6.dp))
                    .padding(2.dp)
            )

            Column(
                modifier = Modifier.padding(start = 20.dp, top = 2.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The label is added only for models with hasPrDisc set, which pushes the property
                // lines down.
                if (model.hasPrDisc) {
                    showMoreLabel(
                        modifier = Modifier.padding(top = 6.dp)
                    )
                }

                Column(
                    modifier = Modifier.padding(vertical = 4.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Draws one non-bold line per entry, in list order. An empty list still leaves
                    // the column's 8.dp of vertical padding.
                    model.variantValues.forEach { prop ->
                        Text(
                            text = buildPropertyText(prop, bold = false),
                            modifier = Modifier.padding(vertical = 2.dp),
                            color = RenreviaTheme.colors.textPrimary,
                            style = RenreviaTheme.typography.body
                        )
                    }
                }

                // Available variants show the price, the others a caption with the title
                if (model.isAvailable) {
                    showVariantPrice(model)
                } else {
                    // Shows a secondary prefix line, plus incomingString when it is not empty.
                    showVariantTitle(model)
                }

                // Tags are shown only for available variants. Right now the only tag is the short
                // shelf-life one, so an available variant without it gets an empty row that is
                // 3.dp from the text above it.
                if (model.isAvailable) {
                    showVariantTags(
                        modifier = Modifier
                            .padding(top = 3.dp)
                            .fillMaxWidth(),
                        model = model
                    )
                }
                // Zero or negative review counts hide the whole rating row.
                if (model.reviewCount > 0) {
                    showRating(
                        modifier = Modifier.padding(top = 4.dp),
                        ratingCount = model.reviewCount,
                        ratingAverage = model.rating
                    )
                }
            }
        }

        // The count also fills the badge's format string, so 3 items produce that string with 3
        // substituted.
        if (model.itemInCart > 0) {
            showItemCountBadge(
                count = model.itemInCart,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(end = 20.dp)
            )
        }
    }
}

/**
 * A small rounded chip in label colors with 7.dp of padding on every side.
 */
@Composable
fun showMoreLabel(modifier: Modifier) {
    Box(
        modifier = modifier
            .background(RenreviaTheme.colors.labelBackground, RoundedCornerShape(4.dp))
            .padding(7.dp)
    ) {
        Text(
            text = stringResource(R.string.show_more),
            color = RenreviaTheme.colors.labelText,
            style = RenreviaTheme.typography.label
        )
    }
}

@Composable
fun showVariantTags(modifier: Modifier, model: ProductVariantModel) {
    // Badges wrap onto new lines with 8.dp between them horizontally and 2.dp between lines.
    FlowRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(2.dp)
    ) {
        if (model.isShortShelfLifeTime) {
            showEmptyStateBadge()
        }
    }
}

@Composable
fun showVariantTitle(model: ProductVariantModel) {
    Column {
        Text(
            text = stringResource(R.string.product_card_selected_variants_prefix),
            color = RenreviaTheme.colors.textSecondary,
            style = RenreviaTheme.typography.body
        )

        // Skipping an empty string avoids a blank second line with its extra 2.dp of top padding.
        if (model.incomingString.isNotEmpty()) {
            Text(
                modifier = Modifier.padding(top = 2.dp),
                text = model.incomingString,
                color = RenreviaTheme.colors.textPrimary,
                style = RenreviaTheme.typography.body
            )
        }
    }
}

@Composable
fun showEmptyStateBadge() {
    Box(
        modifier = Modifier
            .background(RenreviaTheme.colors.buttonUsualTagBackground, shape = RoundedCornerShape(30.dp))
            .padding(horizontal = 6.dp, vertical = 2.dp)
    ) {
        Text(
            text = stringResource(R.string.product_card_variant_statement_missing),
            color = RenreviaTheme.colors.textBody,
            style = RenreviaTheme.typography.caption
        )
    }
}

@Composable
fun showVariantPrice(model: ProductVariantModel) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Formatting of the price is left to PriceText, which is given only the body style and the
        // primary text color.
        PriceText(
            price = model.price,
            priceColor = RenreviaTheme.colors.textPrimary,
            priceStyle = RenreviaTheme.typography.body
        )
    }
}

@Composable
fun showRating(
    modifier: Modifier,
    ratingCount: Int,
    ratingAverage: Double
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(R.drawable.icon_star_straight_smal),
            modifier = Modifier
                .size(18.dp),
            contentDescription = "Rating icon",
            tint = RenreviaTheme.colors.iconYellow
        )
        // Uses Double's default toString without locale formatting, so 4.5 shows as "4.5" and 4.0
        // shows as "4.0".
        Text(
            text = ratingAverage.toString(),
            color = RenreviaTheme.colors.textPrimary,
            style = RenreviaTheme.typography.body
        )
        // ratingCount is passed twice. The first one picks the plural form for the current locale,
        // and the second fills the number into that form.
        Text(
            text = pluralStringResource(R.plurals.variant_grades, ratingCount, ratingCount),
            color = RenreviaTheme.colors.textSecondary,
            style = RenreviaTheme.typography.body
        )
    }
}

/**
 * A sold-out pill in badge colors, with the same shape and padding as showEmptyStateBadge.
 */
@Composable
fun showStatusBadge() {
    Box(
        modifier = Modifier
            .background(RenreviaTheme.colors.badgeBackground, shape = RoundedCornerShape(30.dp))
            .padding(horizontal = 6.dp, vertical = 2.dp)
    ) {
        Text(
            text = stringResource(R.string.product_card_variant_statement_sold_out),
            color = RenreviaTheme.colors.badgeText,
            style = RenreviaTheme.typography.caption
        )
    }
}

@Composable
fun showItemCountBadge(count: Int, modifier: Modifier) {
    Box(
        modifier = modifier
            .background(RenreviaTheme.colors.badgeBackground, shape = RoundedCornerShape(30.dp))
            .padding(horizontal = 8.dp, vertical = 1.dp),
        contentAlignment = Alignment.Center
    ) {
        // Step-based auto-size shrinks the text from body size down to 8.sp so it fits on one
        // line. Ellipsis is used only if it still does not fit at 8.sp.
        Text(
            text = stringResource(R.string.product_card_buy_last_week, count),
            color = RenreviaTheme.colors.badgeText,
            autoSize = TextAutoSize.StepBased(
                minFontSize = 8.sp,
                maxFontSize = RenreviaTheme.typography.body.fontSize
            ),
            overflow = TextOverflow.Ellipsis,
            style = RenreviaTheme.typography.body,
            maxLines = 1
        )
    }
}


/**
 * Draws one variant level. Taps on any tile are sent to onSelect with that tile's model.
 */
@Composable
fun ShowVariantListItem(modifier: Modifier, variant: ProductCardVT.ProductVariant, onSelect: (ProductVariantModel) -> Unit) {
    Column(
        modifier = modifier
            .background(color = RenreviaTheme.colors.background, shape = RectangleShape)
            .padding(horizontal = 16.dp)
    ) {
        // The level caption is the first item of the same flow as the tiles, not a separate header
        // line. Items wrap with gaps of 8.dp across and 4.dp down.
        FlowRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            showVariantDescription(
                model = variant
            )
            // Each tile gets a bare Modifier, so it is sized to its content. The lambda captures
            // item, so the right model reaches onSelect.
            variant.variants.forEach { item -> ProductVariantItem(Modifier, item) { onSelect(item) } }
        }

        // The last level gets no divider, so the list does not end with a stray line.
        if (!variant.isLastVariant) {
            Divider(
                modifier = Modifier.padding(top = 12.dp, bottom = 2.dp),
                color = RenreviaTheme.colors.divider
            )
        }
    }
}

@Composable
fun showVariantDescription(model: ProductCardVT.ProductVariant) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // With a non-empty description, the level is shown through buildPropertyText in bold.
        // Otherwise only its name is shown. Wrapping the single levelModel in a list still
        // produces exactly one Text.
        if (model.levelModel.description.isNotEmpty()) {
            listOf(model.levelModel).forEach { prop ->
                Text(
                    text = buildPropertyText(prop, bold = true),
                    modifier = Modifier.padding(top = 2.dp),
                    color = RenreviaTheme.colors.textPrimary,
                    style = RenreviaTheme.typography.body
                )
            }
        } else {
            Text(
                text = model.levelModel.name,
                modifier = Modifier.padding(top = 2.dp),
                color = RenreviaTheme.colors.textPrimary,
                style = RenreviaTheme.typography.body
            )
        }
    }
}
