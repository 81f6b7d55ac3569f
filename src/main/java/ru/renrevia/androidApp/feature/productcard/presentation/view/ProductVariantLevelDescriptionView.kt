/*
 * Renders a product card's variant-level description as a vertical column of text lines on the
 * theme background. The first line shows the description's own property model in bold, followed by
 * one normal-weight line per entry in its properties list. Each line comes from buildPropertyText,
 * which reads a string resource and so must be called during composition.
 */
package ru.renrevia.androidApp.feature.productcard.presentation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.feature.product.domain.model.ProductCardVT
import ru.renrevia.feature.product.domain.model.PropertyModel

@Composable
fun DrawVariantLevelDescription(
    modifier: Modifier,
    description: ProductCardVT.VariantLevelDescription,
) {
    // Background comes before both paddings, so the colour also fills the 8dp top and 16dp side
    // insets.
    Column(
        modifier = modifier
            .background(color = RenreviaTheme.colors.background, shape = RectangleShape)
            .padding(top = 8.dp)
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = buildPropertyText(description.propertyModel, bold = true),
            color = RenreviaTheme.colors.text,
            style = RenreviaTheme.typography.body,
        )
        // An empty properties list leaves only the bold heading line; each property line sits 3dp
        // below the one above it.
        description.properties.forEach {
            Text(
                modifier = Modifier.padding(top = 3.dp),
                text = buildPropertyText(it, bold = false),
                color = RenreviaTheme.colors.text,
                style = RenreviaTheme.typography.body,
            )
        }
    }
}

/** Builds "<description> <name>" with the name styled; the description is omitted when equal to the name. */
@Composable
fun buildPropertyText(property: PropertyModel, bold: Boolean): AnnotatedString =
    buildAnnotatedString {
        val description = property.description
        val name = property.name
        // Uses equals, so a property whose description and name match renders as the styled name
        // alone.
        if (description != name) {
            // The description is substituted as the argument of a string resource template, so the
            // shown text is that template filled in, not the raw description.
            append(stringResource(R.string.text_with_value_1_replaced_rub, description))
            append(" ")
        }
        // Only the weight is set here; colour and typography come from the enclosing Text call.
        withStyle(SpanStyle(fontWeight = if (bold) FontWeight.Bold else FontWeight.Normal)) {
            append(name)
        }
    }
