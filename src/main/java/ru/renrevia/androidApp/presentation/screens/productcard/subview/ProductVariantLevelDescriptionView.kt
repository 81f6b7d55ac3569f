/*
 * Lists the levels of a product variant in a padded column. The selected property comes first in
 * bold, followed by each of the other properties in normal weight. propertyText builds each line.
 * When a property's description differs from its name, it starts with a tip string formatted from
 * the resource, and then it appends the name in the chosen weight.
 */
package ru.renrevia.androidApp.presentation.screens.productcard.subview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.domain.product.productcard.ProductCardVT
import ru.renrevia.domain.product.productcard.PropertyModel

@Composable
fun ProductVariantLevelDescriptionView(
    modifier: Modifier,
    vt: ProductCardVT.VariantLevelDescription,
) {
    // The background is applied before the padding, so its color also fills the padded area.
    Column(
        modifier =
            modifier
                .background(
                    color = RenreviaTheme.colors.background,
                    shape = RectangleShape,
                ).padding(top = 8.dp)
                .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = propertyText(model = vt.propertyModel, isSelected = true),
            color = RenreviaTheme.colors.text,
            style = RenreviaTheme.typography.caption,
        )
        // If properties is empty, only the selected line is shown. Otherwise each entry sits 3dp
        // below the one before it.
        vt.properties.forEach { model ->
            Text(
                text = propertyText(model = model, isSelected = false),
                modifier = Modifier.padding(top = 3.dp),
                color = RenreviaTheme.colors.text,
                style = RenreviaTheme.typography.caption,
            )
        }
    }
}

/**
 * This must be composable because stringResource reads resources from the composition, so it can
 * only be called from composable code.
 */
@Composable
fun propertyText(
    model: PropertyModel,
    isSelected: Boolean,
): AnnotatedString =
    buildAnnotatedString {
        // A description equal to the name is skipped so the same text does not appear twice. For
        // example, name "M" with description "M" renders just "M".
        if (model.description != model.name) {
            append(stringResource(R.string.product_card_variant_level_tip, model.description))
            append(" ")
        }

        // The weight style covers only the name, and pop ends it, so the tip prefix keeps the
        // default weight.
        pushStyle(
            style =
                SpanStyle(
                    fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal,
                ),
        )
        append(model.name)
        pop()
    }
