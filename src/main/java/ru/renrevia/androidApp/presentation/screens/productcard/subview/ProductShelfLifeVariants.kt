/*
 * Renders the shelf-life choice block of a product card as a column of tappable rows. Each row
 * shows a radio mark, a lifetime label with an optional hint, and a price split at its dot into
 * two texts. ShelfLifeVariantsList draws the base model through ShelfLifeVariantItem, then every
 * discount model through ShelfLifeVariantRow, and ends with a divider. A tap hands that row's own
 * model to eventHandler. The rows keep no selection state, so the radio marks change only when the
 * caller supplies models with isSelected updated.
 */
package ru.renrevia.androidApp.presentation.screens.productcard.subview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonColors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.clickableEnabled
import ru.renrevia.domain.product.productcard.ProductCardVT
import ru.renrevia.domain.shelflife.ShelfVariantProductModel
import ru.renrevia.utils.formatPrice

@Composable
fun ShelfLifeVariantItem(
    model: ShelfVariantProductModel,
    onClick: () -> Unit
) {
    // Keyed on model.price, so formatting reruns only when the price changes, not on every
    // recomposition.
    val price = remember(model.price) {
        model.price.formatPrice()
    }

    // The whole row is the click target; clickableEnabled gets a constant true, so taps always
    // reach onClick.
    Row(
        modifier = Modifier
            .padding(vertical = 8.dp)
            .fillMaxWidth()
            .clickableEnabled(true) { onClick() },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With onClick null and enabled false the radio is only an indicator and takes no taps of
        // its own. All four colors are primary, so the disabled state is not greyed out.
        RadioButton(
            selected = model.isSelected,
            onClick = null,
            enabled = false,
            colors = RadioButtonColors(
                selectedColor = RenreviaTheme.colors.primary,
                unselectedColor = RenreviaTheme.colors.primary,
                disabledSelectedColor = RenreviaTheme.colors.primary,
                disabledUnselectedColor = RenreviaTheme.colors.primary
            )
        )

        // weight(1f) gives this column all the width left after the radio and the price texts,
        // which pushes the price to the row's right end.
        Column(
            modifier = Modifier
                .padding(start = 6.dp)
                .weight(1f)
        ) {
            Text(
                text = if (model.lifeTime.isEmpty()) {
                    // An empty lifeTime falls back to a fixed string resource instead of leaving
                    // the title blank.
                    stringResource(id = R.string.shelf_life_empty_life_time)
                } else {
                    model.lifeTime
                },
                style = RenreviaTheme.typography.h6,
                color = RenreviaTheme.colors.text
            )

            // An empty hint adds no Text at all, so the row keeps no blank second line.
            if (model.hint.isNotEmpty()) {
                Text(
                    text = model.hint,
                    style = RenreviaTheme.typography.body2,
                    color = RenreviaTheme.colors.hint
                )
            }
        }

        // Whole part of the price, then the part after the dot inside its own format string
        Text(
            text = price.substringBefore(".", price),
            style = RenreviaTheme.typography.h5,
            color = RenreviaTheme.colors.text
        )

        // For a formatted price such as "150.50", the previous text shows "150" and this one
        // passes "50" into the product_buy format string.
        Text(
            text = stringResource(
                id = R.string.product_buy,
                price.substringAfter(".", price)
            ), style = RenreviaTheme.typography.h5,
            color = RenreviaTheme.colors.text
        )
    }
}

@Composable
fun ShelfLifeVariantsList(
    modifier: Modifier,
    viewType: ProductCardVT.ShelfLifeVariants,
    eventHandler: (ShelfVariantProductModel) -> Unit
) {
    Box(
        modifier
            .background(RenreviaTheme.colors.background)
            .padding(horizontal = 16.dp)
    ) {
        // Only the top two corners are rounded, and the surface color is applied after the clip so
        // it follows that shape.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(4.dp, 4.dp, 0.dp, 0.dp))
                .background(RenreviaTheme.colors.surface)
                .padding(start = 10.dp, top = 8.dp, end = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The base model is drawn only when isAvailable. Discount models are drawn in every
            // case, and an unavailable one shows a not-available label in place of its price.
            if (viewType.baseShelLifeModel.isAvailable) {
                // The base model uses ShelfLifeVariantItem, which differs from
                // ShelfLifeVariantRow: it has a fallback for an empty lifetime, a remembered
                // price, wider text padding and no availability branch.
                ShelfLifeVariantItem(viewType.baseShelLifeModel) {
                    eventHandler(viewType.baseShelLifeModel)
                }
            }

            // Discount rows follow the list order. With an empty list only the optional base row
            // and the divider remain.
            viewType.discountShelfLifeModels.forEach {
                ShelfLifeVariantRow(it) {
                    eventHandler(it)
                }
            }

            Divider(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth(),
                color = RenreviaTheme.colors.divider
            )
        }
    }
}

@Composable
fun ShelfLifeVariantRow(
    item: ShelfVariantProductModel,
    onClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .padding(vertical = 8.dp)
            .fillMaxWidth()
            .clickableEnabled(true) { onClick() },
        verticalAlignment = Alignment.CenterVertically
    ) {
        RadioButton(
            selected = item.isSelected,
            onClick = null,
            enabled = false,
            colors = RadioButtonColors(
                selectedColor = RenreviaTheme.colors.primary,
                unselectedColor = RenreviaTheme.colors.primary,
                disabledSelectedColor = RenreviaTheme.colors.primary,
                disabledUnselectedColor = RenreviaTheme.colors.primary
            )
        )

        Column(
            modifier = Modifier
                .padding(start = 4.dp)
                .weight(1f)
        ) {
            // Unlike the base item, lifeTime goes straight into a format string with no check for
            // an empty value.
            Text(
                text = stringResource(id = R.string.shelf_life_item_life_time, item.lifeTime),
                style = RenreviaTheme.typography.h6,
                color = RenreviaTheme.colors.text
            )

            if (item.hint.isNotEmpty()) {
                Text(
                    text = item.hint,
                    style = RenreviaTheme.typography.body2,
                    color = RenreviaTheme.colors.hint
                )
            }
        }

        // An unavailable item swaps both price texts for one message, but the row stays clickable
        // and still reports taps.
        if (item.isAvailable) {
            // Not wrapped in remember, so the price is formatted again on each recomposition of
            // the row.
            val price = item.price.formatPrice()
            Text(
                text = price.substringBefore(".", price),
                style = RenreviaTheme.typography.h5,
                color = RenreviaTheme.colors.text
            )

            Text(
                text = stringResource(
                    id = R.string.product_buy,
                    price.substringAfter(".", price)
                ), style = RenreviaTheme.typography.h5,
                color = RenreviaTheme.colors.text
            )
        } else {
            Text(
                text = stringResource(id = R.string.item_not_available_now),
                style = RenreviaTheme.typography.h5,
                color = RenreviaTheme.colors.text
            )
        }
    }
}
