/*
 * Draws one selectable row for a shelf-life variant. The label on the left takes the spare width,
 * and the right side shows either a price or a not-available note. Selection widens the border
 * from 1 dp to 2 dp and animates its colour between the theme's active and plain border colours.
 * Clicks are always enabled and go straight to the caller, which decides what selecting a variant
 * means.
 */
package ru.renrevia.androidApp.feature.shelflife.presentation.view

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.PriceText
import ru.renrevia.androidApp.utils.compose.clickableEnabled
import ru.renrevia.feature.core.data.model.PriceAndRestType
import ru.renrevia.feature.shelflife.domain.model.ShelfVariantProductModel

@Composable
fun ShelfLifeVariantItem(
    model: ShelfVariantProductModel,
    onClick: () -> Unit
) {
    // The colour animates when isSelected flips, but the width on the next line switches at once.
    val borderColor by animateColorAsState(
        targetValue = if (model.isSelected) RenreviaTheme.colors.inputActive else RenreviaTheme.colors.border,
        label = "Shelf variant border color"
    )
    val borderWidth = if (model.isSelected) 2.dp else 1.dp
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier.fillMaxWidth()
            .clickableEnabled(enabled = true, onClick = { onClick() })
            .border(width = borderWidth, color = borderColor, shape = RoundedCornerShape(4.dp))
            .padding(horizontal = 11.dp, vertical = 18.dp)
    ) {
        // Base variant shows its own text (or a fallback), others are formatted
        val lifeTimeText = if (model.type == PriceAndRestType.Base) {
            // Example: a Base variant with an empty lifeTime shows the base fallback string, and a
            // Base variant with a lifeTime shows that text as it is. Any other type passes
            // lifeTime into a formatted string resource.
            if (model.lifeTime.isEmpty()) stringResource(R.string.shelf_life_variant_base) else model.lifeTime
        } else stringResource(R.string.shelf_life_variant_lifetime, model.lifeTime)
        Text(
            text = lifeTimeText,
            modifier = Modifier.weight(1f),
            color = RenreviaTheme.colors.text,
            style = RenreviaTheme.typography.body
        )
        // An unavailable variant shows no price but can still be clicked.
        if (model.isAvailable) {
            Row {
                PriceText(
                    price = model.price,
                    priceColor = RenreviaTheme.colors.text,
                    priceStyle = RenreviaTheme.typography.caption
                )
            }
        } else {
            Text(
                text = stringResource(R.string.shelf_life_variant_not_available),
                color = RenreviaTheme.colors.text,
                style = RenreviaTheme.typography.caption
            )
        }
    }
}
