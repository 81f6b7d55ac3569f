/*
 * Renders one applied range filter as a removable pill-shaped tag: the attribute's name, then a
 * min or max bound, then a trash icon. The whole row is the click target and calls onClick. The
 * wording of the bound depends on the filter's priceType and on whether its parent attribute is
 * the price attribute.
 */
package ru.renrevia.androidApp.ui.components.appliedfilters

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.clickableEnabled
import ru.renrevia.feature.core.domain.model.AppliedFilterVT
import ru.renrevia.domain.core.appliedfilters.PriceType

@Composable
fun RangeFilterTag(
    filter: AppliedFilterVT.RangeFilter,
    onClick: () -> Unit
) {
    val parentAttribute = filter.parentAttribute
    // The background is drawn as a plain rectangle, but the earlier clip modifier cuts it to
    // shape. A 72.dp corner radius is more than half the tag's height, so Compose clamps it and
    // the ends come out fully round.
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(72.dp))
            .clickableEnabled(onClick = { onClick() })
            .background(color = RenreviaTheme.colors.background, shape = RectangleShape)
            .padding(horizontal = 8.dp, vertical = 7.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        val value = filter.value
        Text(
            text = stringResource(R.string.appliedFilters_tag_filterName, parentAttribute.name),
            style = RenreviaTheme.typography.labelLarge,
            color = RenreviaTheme.colors.text
        )
        // Price attributes use their own "min/max price" wording
        val isPricePart = parentAttribute.attributeUrl == "n_prices"
        // There are four cases. PriceType.Max gives max wording, and any other priceType gives min
        // wording; each then splits on isPricePart. For example, Max with attributeUrl "n_prices"
        // uses pricePart_maxPrice, while Max on any other attribute uses filterMax.
        Text(
            text = if (filter.priceType == PriceType.Max) {
                if (isPricePart) {
                    stringResource(R.string.appliedFilters_tag_pricePart_maxPrice, value)
                } else {
                    stringResource(R.string.appliedFilters_tag_filterMax, value)
                }
            } else {
                if (isPricePart) {
                    stringResource(R.string.appliedFilters_tag_pricePart_minPrice, value)
                } else {
                    stringResource(R.string.appliedFilters_tag_filterMin, value)
                }
            },
            modifier = Modifier.padding(start = 2.dp),
            style = RenreviaTheme.typography.bodySmall,
            color = RenreviaTheme.colors.text
        )
        // The icon has no click handler of its own, so taps on it are handled by the row.
        Image(
            painter = painterResource(id = R.drawable.icon_trash),
            contentDescription = "delete filter",
            modifier = Modifier
                .padding(start = 4.dp)
                .size(16.dp)
        )
    }
}
