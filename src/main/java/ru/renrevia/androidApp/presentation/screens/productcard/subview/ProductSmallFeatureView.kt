/*
 * Renders a product card block of short characteristics with a link to the full list.
 * SmallFeaturesList goes through the features of the view type and sends each item to
 * TextFeatureRow or VendorFeatureRow according to its subtype. It then adds a show-all row at the
 * bottom. Text rows are fixed label and value pairs. Vendor rows pick their label from the vendor
 * type and make the value tappable, passing the tapped feature up to the caller's eventHandler.
 * Both row types use the same 0.4/0.6 weight split and 30dp gap, so labels and values line up
 * whichever type each row is.
 */
package ru.renrevia.androidApp.presentation.screens.productcard.subview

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
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.clickable
import ru.renrevia.feature.product.domain.model.FeatureVendorType
import ru.renrevia.domain.product.productcard.ProductCardVT
import ru.renrevia.domain.product.productcard.ProductSmallFeatures

@Composable
fun SmallFeaturesList(
    modifier: Modifier,
    vt: ProductCardVT.SmallFeatures,
    eventHandler: (ProductSmallFeatures.VendorFeature) -> Unit,
    onAllFeaturesClick: () -> Unit,
) {
    // The last block of the card gets rounded bottom corners and extra bottom padding
    val (shape, bottomPadding) = remember(vt.isLastElement) {
        if (vt.isLastElement) {
            RoundedCornerShape(topStart = 0.dp, topEnd = 0.dp, bottomEnd = 14.dp, bottomStart = 14.dp) to 16.dp
        } else {
            // A zero-percent radius leaves every corner square.
            RoundedCornerShape(0) to 0.dp
        }
    }

    // The background is applied before the padding, so the surface colour also fills the padded
    // area. The two padding calls add up to 16dp on top, the chosen bottom padding, and 16dp on
    // each side. spacedBy puts 8dp between rows, including before the show-all row.
    Column(
        modifier = modifier
            .background(
                color = RenreviaTheme.colors.surface,
                shape = shape
            )
            .padding(top = 16.dp, bottom = bottomPadding)
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Each item is handled by its subtype. An empty list leaves only the show-all row in the
        // block.
        vt.features.forEach { features ->
            when (features) {
                is ProductSmallFeatures.TextFeature -> {
                    TextFeatureRow(
                        modifier = Modifier.fillMaxWidth(),
                        feature = features
                    )
                }
                is ProductSmallFeatures.VendorFeature -> {
                    VendorFeatureRow(
                        modifier = Modifier.fillMaxWidth(),
                        feature = features,
                        function = {eventHandler.invoke(features)}
                    )
                }
            }
        }

        // The tap area is only this text and icon, not the whole block.
        Row(
            modifier = Modifier
                .clickable(
                    onClick = onAllFeaturesClick
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.btn_show_all_char),
                color = RenreviaTheme.colors.primary,
                style = RenreviaTheme.typography.body
            )
            Icon(
                modifier = Modifier
                    .padding(start = 6.dp)
                    .size(16.dp)
                    .rotate(-90f),
                painter = painterResource(R.drawable.ic_arrow_top_bottom),
                contentDescription = "Show more",
                tint = RenreviaTheme.colors.iconTint
            )
        }
    }
}

@Composable
fun TextFeatureRow(
    modifier: Modifier,
    feature: ProductSmallFeatures.TextFeature
){
    Row(
        modifier = modifier
    ) {
        Text(
            text = feature.title,
            modifier = Modifier.weight(0.4f),
            color = RenreviaTheme.colors.textSecondary,
            style = RenreviaTheme.typography.body,
        )

        // Weight is measured together with the padding, so the value gets 0.6 of the row minus the
        // 30dp gap. On a 300dp row the label gets 120dp and the value text gets 150dp.
        Text(
            text = feature.infoText,
            modifier = Modifier
                .padding(start = 30.dp)
                .weight(0.6f),
            color = RenreviaTheme.colors.textPrimary,
            style = RenreviaTheme.typography.body,
            textAlign = TextAlign.End
        )
    }
}

@Composable
fun VendorFeatureRow(
    modifier: Modifier,
    feature: ProductSmallFeatures.VendorFeature,
    function: () -> Unit
) {
    Row(
        modifier = modifier
    ) {
        // Any vendorType other than Brand gets the manufacturer label.
        val type = if (feature.vendorType == FeatureVendorType.Brand) {
            stringResource(R.string.product_brand)
        } else stringResource(R.string.product_manufacturer)
        Text(
            text = type,
            modifier = Modifier.weight(0.4f),
            color = RenreviaTheme.colors.textSecondary,
            style = RenreviaTheme.typography.body,
        )

        Text(
            modifier = Modifier
                .padding(start = 30.dp)
                .weight(0.6f)
                .clickable(onClick = { function() }),
            text = feature.infoText,
            color = RenreviaTheme.colors.primary,
            style = RenreviaTheme.typography.link,
            textAlign = TextAlign.End
        )
    }
}
