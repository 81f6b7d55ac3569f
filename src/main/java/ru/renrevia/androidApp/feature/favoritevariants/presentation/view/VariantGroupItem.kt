/*
 * Renders a variant group header: a bold line built from propertyModel, followed by one plain line
 * per entry in properties. Each line goes through the shared buildPropertyText with the bold flag.
 * The column adds 16dp above and 6dp below to separate groups in the list.
 */
package ru.renrevia.androidApp.feature.favoritevariants.presentation.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.feature.productcard.presentation.view.buildPropertyText
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.feature.favoriteslist.domain.model.FavoriteProductGroupVT

@Composable
fun renderVariantGroupItem(property: FavoriteProductGroupVT.VariantGroupProperty) {
    Column(
        modifier = Modifier
            .padding(top = 16.dp, bottom = 6.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The header text is the only line with bold = true. It has no top padding, so it sits
        // right at the column's 16dp top gap.
        Text(
            buildPropertyText(property.propertyModel, bold = true),
            color = RenreviaTheme.colors.textPrimary,
            style = RenreviaTheme.typography.bodyMedium
        )
        // Lines appear in list order with bold false. An empty list leaves only the header.
        property.properties.forEach {
            // Each property line adds 3dp top padding to space it from the line above.
            Text(
                buildPropertyText(it, bold = false),
                modifier = Modifier.padding(top = 3.dp),
                color = RenreviaTheme.colors.textPrimary,
                style = RenreviaTheme.typography.bodyMedium
            )
        }
    }
}
