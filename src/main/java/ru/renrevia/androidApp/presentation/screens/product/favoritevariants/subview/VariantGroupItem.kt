/*
 * VariantGroup draws the text block above a group of variants. It has no click handling. The first
 * line formats item.propertyModel with propertyText(…, true). After that comes one line for each
 * entry of item.properties, formatted with propertyText(…, false), so the flag is the only
 * formatting difference between the header and the rest.
 */
package ru.renrevia.androidApp.presentation.screens.product.favoritevariants.subview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.presentation.screens.productcard.subview.propertyText
import ru.renrevia.domain.product.productcard.PropertyModel
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.domain.favorites.FavoriteProductGroupVT

@Composable
fun VariantGroup(item: FavoriteProductGroupVT.VariantGroupProperty) {
    // The 16dp top padding separates this block from whatever comes before it.
    Column(
        modifier = Modifier
            .padding(
                top = 16.dp,
                bottom = 6.dp,
            )
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = propertyText(item.propertyModel, true),
            style = RenreviaTheme.typography.bodySmall,
            color = RenreviaTheme.colors.text,
        )
        // Each property is cast to PropertyModel. An empty list leaves only the header line.
        item.properties.forEach {
            Text(
                modifier = Modifier.padding(top = 3.dp),
                text = propertyText(it as PropertyModel, false),
                style = RenreviaTheme.typography.bodySmall,
                color = RenreviaTheme.colors.text,
            )
        }
    }
}
