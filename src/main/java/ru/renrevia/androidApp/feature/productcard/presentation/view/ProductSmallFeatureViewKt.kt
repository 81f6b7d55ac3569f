/*
 * Renders a product card's small-features block as one Compose column. SmallFeaturesCard walks the
 * feature list in order. Each text feature becomes a label/value row. Each vendor feature becomes
 * a similar row whose value reports that feature through onFeatureClick. A "show more" row that
 * calls onMoreClick always follows the features. Whether the block is the card's last element
 * decides its bottom corners and bottom padding.
 */
package ru.renrevia.androidApp.feature.productcard.presentation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.clickableEnabled
import ru.renrevia.feature.product.domain.model.FeatureVendorType
import ru.renrevia.feature.product.domain.model.ProductCardVT
import ru.renrevia.feature.product.domain.model.ProductSmallFeatures

@Composable
internal fun SmallFeaturesCard(
    modifier: Modifier,
    features: ProductCardVT.SmallFeatures,
    onFeatureClick: (ProductSmallFeatures.VendorFeature) -> Unit,
    onMoreClick: () -> Unit,
) {
    // Only a last element gets rounded bottom corners, so it closes the card. Any other block
    // stays square and runs straight into the section below it.
    val shape = if (features.isLastElement) {
        RoundedCornerShape(
            bottomStart = 14.dp,
            bottomEnd = 14.dp,
        )
    } else {
        RoundedCornerShape(0.dp)
    }
    val isLast = features.isLastElement
    // Background comes before padding, so the fill also covers the padded area. Top padding is
    // always 16dp, but bottom padding is 16dp only for the last block, so a middle block ends
    // flush under its show-more row.
    Column(
        modifier = modifier.background(RenreviaTheme.colors.background, shape = shape)
            .padding(top = 16.dp, bottom = if (isLast) 16.dp else 0.dp)
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // Rows appear in list order, and spacedBy puts 8dp between every pair of children,
        // including the gap before the show-more row.
        features.features.forEach { item: ProductSmallFeatures ->
            when (item) {
                is ProductSmallFeatures.TextFeature -> TextFeatureRow(
                    Modifier.fillMaxWidth(),
                    item,
                )

                is ProductSmallFeatures.VendorFeature -> VendorFeatureRow(
                    Modifier.fillMaxWidth(),
                    item,
                ) {
                    // The whole VendorFeature is passed back rather than its text, so the caller
                    // knows which entry was tapped.
                    onFeatureClick(item)
                }
            }
        }

        Row(
            modifier = Modifier.clickableEnabled(onClick = onMoreClick),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                modifier = Modifier,
                text = stringResource(R.string.product_show_more),
                color = RenreviaTheme.colors.textPrimary,
                style = RenreviaTheme.typography.bodyMedium,
            )
            // The drawable is rotated by -90 degrees before display, shifted 6dp from the label
            // and sized to 16dp.
            Icon(
                painter = painterResource(R.drawable.right_arrow),
                contentDescription = "Show more",
                modifier = Modifier.padding(start = 6.dp).size(16.dp).rotate(-90f),
                tint = RenreviaTheme.colors.icon,
            )
        }
    }
}

@Composable
private fun TextFeatureRow(
    modifier: Modifier,
    feature: ProductSmallFeatures.TextFeature,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Weights split the row 40/60 between label and value, and the value's 30dp padding sits
        // inside its share. For example, in a 300dp row the label gets 120dp and the value gets
        // 180dp, leaving 150dp for its text.
        Text(
            modifier = Modifier.weight(0.4F),
            text = feature.title,
            color = RenreviaTheme.colors.textSecondary,
            style = RenreviaTheme.typography.bodyMedium,
        )
        Text(
            modifier = Modifier.padding(start = 30.dp).weight(0.6F),
            text = feature.infoText,
            color = RenreviaTheme.colors.accent,
            style = RenreviaTheme.typography.bodyMedium,
            textAlign = TextAlign.End,
        )
    }
}


@Composable
private fun VendorFeatureRow(
    modifier: Modifier,
    feature: ProductSmallFeatures.VendorFeature,
    onClick: () -> Unit,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Any vendorType other than Brand falls back to the manufacturer label.
        val title = if (feature.vendorType == FeatureVendorType.Brand) {
            stringResource(R.string.product_brand)
        } else {
            stringResource(R.string.product_manufacturer)
        }
        Text(
            modifier = Modifier.weight(0.4F),
            text = title,
            color = RenreviaTheme.colors.textSecondary,
            style = RenreviaTheme.typography.bodyMedium,
        )
        // Because clickableEnabled comes after the padding, only the value text is tappable, not
        // the 30dp gap. Vendor values use textPrimary and bodyLarge, while text features use the
        // accent color.
        Text(
            modifier = Modifier.padding(start = 30.dp).weight(0.6F)
                .clickableEnabled(onClick = onClick),
            text = feature.infoText,
            color = RenreviaTheme.colors.textPrimary,
            style = RenreviaTheme.typography.bodyLarge,
            textAlign = TextAlign.End,
        )
    }
}
