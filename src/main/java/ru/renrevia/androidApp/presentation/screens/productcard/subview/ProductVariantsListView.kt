/*
 * Renders the product card's selectable variants as Compose UI. ProductVariantRow lays out every
 * variant of a ProductCardVT.ProductVariant in a wrapping row and passes the tapped variant's
 * model to the caller's handler. Each tile shows a photo, an optional notice, property lines, then
 * either a split title with a tag badge or a manufacturer block, and a rating row when reviews
 * exist. Selection state comes only from the model; the tile animates its border toward the
 * selected or default color. Three badges share a 30dp pill shape, and the notice badge uses a
 * smaller 4dp corner.
 */
package ru.renrevia.androidApp.presentation.screens.productcard.subview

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
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.ProductPhotoView
import ru.renrevia.androidApp.utils.compose.clickableEnabled
import ru.renrevia.domain.product.productcard.ProductCardVT
import ru.renrevia.domain.product.productcard.ProductVariantModel
import ru.renrevia.utils.prettyFormattedTitle

/**
 * Public entry point of the file; it changes no selection itself, leaving the reaction to a tapped
 * variant entirely to eventHandler.
 */
@Composable
internal fun ProductVariantRow(
    modifier: Modifier,
    vt: ProductCardVT.ProductVariant,
    eventHandler: (ProductVariantModel) -> Unit,
) {
    // The background is applied before the padding, so it also fills the 16dp horizontal margins.
    Column(
        modifier = modifier
            .background(RenreviaTheme.colors.background, shape = RectangleShape)
            .padding(horizontal = 16.dp)
    ) {
        FlowRow(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            // Each click lambda captures its own variant, so the handler gets exactly the tapped
            // model; an empty variants list gives an empty flow row, still followed by the divider
            // when not last.
            vt.variants.forEach { variant ->
                ProductVariantItem(
                    modifier = Modifier,
                    model = variant,
                    onClick = { eventHandler(variant) }
                )
            }
        }
        // Separates this block from the next one; when vt.isLast is true it is skipped, so no line
        // trails the final block.
        if (!vt.isLast) {
            Divider(
                modifier = Modifier
                    .padding(top = 12.dp, bottom = 2.dp),
                color = RenreviaTheme.colors.divider
            )
        }
    }
}

/**
 * Tag shown by ProductVariantTags only for the selected variant.
 */
@Composable
private fun VariantsHeaderBadge() {
    Box(
        modifier = Modifier
            .background(
                color = RenreviaTheme.colors.accentBackground,
                shape = RoundedCornerShape(30.dp)
            )
            .padding(horizontal = 6.dp, vertical = 2.dp)
    ) {
        Text(
            text = stringResource(R.string.text_you_look_at),
            color = RenreviaTheme.colors.onAccent,
            style = RenreviaTheme.typography.label
        )
    }
}

/**
 * Callers create this only when count is above zero; the count is passed as the format argument of
 * the string resource.
 */
@Composable
private fun VariantCountBadge(
    count: Int,
    modifier: Modifier
) {
    Box(
        modifier = modifier
            .background(
                color = RenreviaTheme.colors.badgeBackground,
                shape = RoundedCornerShape(30.dp)
            )
            .padding(horizontal = 8.dp, vertical = 1.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = stringResource(R.string.count_more_another_forms, count),
            color = RenreviaTheme.colors.badgeText,
            style = RenreviaTheme.typography.body
        )
    }
}

/**
 * Tag shown by ProductVariantTags for every variant that is not selected.
 */
@Composable
private fun VariantsFooterBadge() {
    Box(
        modifier = Modifier
            .background(
                color = RenreviaTheme.colors.badgeBackground,
                shape = RoundedCornerShape(30.dp)
            )
            .padding(horizontal = 6.dp, vertical = 2.dp)
    ) {
        Text(
            text = stringResource(R.string.title_another_forms),
            color = RenreviaTheme.colors.badgeText,
            style = RenreviaTheme.typography.label
        )
    }
}

@Composable
private fun ProductVariantItem(
    modifier: Modifier,
    model: ProductVariantModel,
    onClick: () -> Unit
) {
    // Animating the color makes a change of isSelected fade the border between the two theme
    // colors instead of switching at once.
    val borderColor by animateColorAsState(
        targetValue = if (model.isSelected) {
            RenreviaTheme.colors.borderSelected
        } else {
            RenreviaTheme.colors.border
        },
        label = "Border color"
    )
    // The Box exists so the count badge can be aligned over the tile's top-end corner.
    Box(modifier = modifier) {
        // Because padding(top = 10.dp) comes before the background, border and click handling, the
        // framed tile starts 10dp below the Box top; the TopEnd count badge therefore sits across
        // the border. The last padding lies inside the clickable area and has no top part, which
        // the photo's own top padding supplies.
        Row(
            modifier = Modifier
                .padding(top = 10.dp)
                .background(RenreviaTheme.colors.background, RoundedCornerShape(8.dp))
                .border(
                    width = 2.dp,
                    color = borderColor,
                    shape = RoundedCornerShape(8.dp)
                )
                .clickableEnabled { onClick() }
                .padding(start = 10.dp, end = 19.dp, bottom = 10.dp)
        ) {
            // Padding then size gives a 40dp slot 10dp below the frame's top edge; the inner 2dp
            // padding leaves 36dp for the photo itself.
            ProductPhotoView(
                modifier = Modifier
                    .padding(top = 10.dp)
                    .size(40.dp)
                    .background(
                        color = Color.Transparent,
                        shape = RoundedCornerShape(6.dp)
                    )
                    .padding(2.dp),
                photo = model.photo
            )
            Column(
                modifier = Modifier.padding(start = 20.dp, top = 2.dp)
            ) {
                // The warning notice appears above the properties only when the model asks for it.
                if (model.showNotice) {
                    VariantNoticeBadge(modifier = Modifier.padding(top = 6.dp))
                }
                Column(
                    modifier = Modifier.padding(top = 4.dp, bottom = 4.dp)
                ) {
                    // One text line per property, in the model's list order; an empty list leaves
                    // only the 8dp vertical padding of this column.
                    model.properties.forEach {
                        Text(
                            modifier = Modifier.padding(vertical = 2.dp),
                            text = propertyDescriptionText(it, true),
                            color = RenreviaTheme.colors.textPrimary,
                            style = RenreviaTheme.typography.body
                        )
                    }
                }
                // showTitle picks between the split title and the manufacturer block, so a tile
                // shows exactly one of them.
                if (model.showTitle) {
                    ProductVariantTitle(model)
                } else {
                    ProductVariantDescription(model)
                }
                // Tags appear only together with the title, never beside the manufacturer block.
                if (model.showTitle) {
                    ProductVariantTags(
                        modifier = Modifier
                            .padding(top = 3.dp)
                            .fillMaxWidth(),
                        model = model
                    )
                }
                // A review count of zero or less hides the whole rating row, including the rating
                // value.
                if (model.reviewsCount > 0) {
                    ProductRatingRow(
                        Modifier.padding(top = 4.dp),
                        count = model.reviewsCount,
                        rating = model.rating,
                    )
                }
            }
        }
        // Drawn after the Row so it layers above the tile's border; aligned TopEnd and pushed 20dp
        // in from the right edge.
        if (model.otherVariantsCount > 0) {
            VariantCountBadge(
                count = model.otherVariantsCount,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(end = 20.dp)
            )
        }
    }
}

@Composable
private fun ProductVariantTags(
    modifier: Modifier,
    model: ProductVariantModel
) {
    // The flow row currently holds exactly one badge, chosen by isSelected.
    FlowRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(2.dp),
    ) {
        if (model.isSelected) {
            VariantsHeaderBadge()
        } else {
            VariantsFooterBadge()
        }
    }
}

@Composable
private fun ProductVariantDescription(model: ProductVariantModel) {
    Column {
        // Fixed label line shown whether or not a manufacturer follows.
        Text(
            text = stringResource(R.string.firm_name_product_title),
            color = RenreviaTheme.colors.textSecondary,
            style = RenreviaTheme.typography.body
        )
        // An empty manufacturer string leaves only the label, with no blank second line.
        if (model.manufacturer.isNotEmpty()) {
            Text(
                modifier = Modifier.padding(top = 2.dp),
                text = model.manufacturer,
                color = RenreviaTheme.colors.textPrimary,
                style = RenreviaTheme.typography.body
            )
        }
    }
}

@Composable
private fun ProductVariantTitle(model: ProductVariantModel) {
    // Splits the formatted title at the first dot into two parts
    val titles = remember(model.title) {
        val title = model.title.prettyFormattedTitle()
        // For a formatted title "Aspirin. Tablets 500 mg" this gives "Aspirin" and " Tablets 500
        // mg" (leading space kept); with no dot, the first part is the whole title and the second
        // is "". Keying remember on model.title recomputes this only when the title changes.
        title.substringBefore(".", title) to title.substringAfter(".", "")
    }
    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = titles.first,
            color = RenreviaTheme.colors.textPrimary,
            style = RenreviaTheme.typography.body
        )
        // The part after the dot is not shown directly but passed as the format argument of the
        // title_text_wrap resource.
        Text(
            text = stringResource(R.string.title_text_wrap, titles.second),
            color = RenreviaTheme.colors.textPrimary,
            style = RenreviaTheme.typography.body
        )
    }
}

@Composable
private fun ProductRatingRow(modifier: Modifier, count: Int, rating: Double) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            imageVector = Icons.Filled.Star,
            contentDescription = "Rating icon",
            modifier = Modifier.size(20.dp),
            tint = RenreviaTheme.colors.ratingStar
        )
        Text(
            text = rating.toString(),
            color = RenreviaTheme.colors.textPrimary,
            style = RenreviaTheme.typography.body
        )
        Text(
            text = pluralStringResource(R.plurals.ratings_count, count, count),
            color = RenreviaTheme.colors.textSecondary,
            style = RenreviaTheme.typography.body
        )
    }
}

/**
 * Fixed warning text in the warning colors and caption style, shown only from tiles whose model
 * has showNotice set.
 */
@Composable
private fun VariantNoticeBadge(
    modifier: Modifier
) {
    Box(
        modifier = modifier
            .background(
                color = RenreviaTheme.colors.warningBackground,
                shape = RoundedCornerShape(4.dp)
            )
            .padding(7.dp)
    ) {
        Text(
            stringResource(R.string.dont_give_out_on_allergies_hormonal_contraceptives_and_antibiotics),
            color = RenreviaTheme.colors.onWarning,
            style = RenreviaTheme.typography.caption,
        )
    }
}
