/*
 * Renders a product card section where the user picks one shelf-life variant: a base variant and a
 * list of discounted variants. ShelfLifeVariantsSection stacks one row per variant inside a card
 * with rounded top corners, and each row's click sends that row's model back through onSelect. The
 * radio buttons only reflect item.isSelected and no selection state is kept here, so the mark
 * moves only when the caller passes updated models. The base row shows its lifeTime (or a
 * whole-package label) and always a price, while discount rows format lifeTime through a string
 * resource and can show a not-available label.
 */
package ru.renrevia.androidApp.feature.productcard.presentation.view

import androidx.compose.foundation.background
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.PriceText
import ru.renrevia.androidApp.utils.compose.clickableEnabled
import ru.renrevia.feature.product.domain.model.ProductCardVT
import ru.renrevia.feature.shelflife.domain.model.ShelfVariantProductModel

/**
 * The outer Box paints the primary background and the 16dp side inset; the inner Column paints the
 * secondary background, clipped so only its top corners are rounded.
 */
@Composable
fun ShelfLifeVariantsSection(
    modifier: Modifier,
    variants: ProductCardVT.ShelfLifeVariants,
    onSelect: (ShelfVariantProductModel) -> Unit,
) = Box(
    modifier
        .background(RenreviaTheme.colors.backgroundPrimary, RectangleShape)
        .padding(horizontal = 16.dp)
) {
    Column(
        Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(topStart = 4.dp, topEnd = 4.dp))
            .background(RenreviaTheme.colors.backgroundSecondary, RectangleShape)
            .padding(
                start = 10.dp,
                top = 8.dp,
                end = 16.dp,
            )
    ) {
        // The primary (whole package) variant is shown only when it is available
        if (variants.baseShelLifeModel.isAvailable) {
            // Each lambda passes its own row's model to onSelect, so the caller learns which
            // variant was tapped.
            renderShelfVariantRow(variants.baseShelLifeModel) { onSelect(variants.baseShelLifeModel) }
        }
        // Discount variants appear in list order, unavailable ones included; with an empty list
        // the card holds at most the base row and the divider.
        variants.discountShelfLifeModels.forEach { item ->
            ShelfVariantItem(item) { onSelect(item) }
        }
        // The horizontal padding comes before fillMaxWidth, so the separator is inset 16dp from
        // each side of the card.
        Divider(
            Modifier
                .padding(top = 8.dp)
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
            color = RenreviaTheme.colors.iconSeparator
        )
    }
}

/**
 * Draws one discount variant row, where the whole Row is the click target.
 */
@Composable
fun ShelfVariantItem(
    item: ShelfVariantProductModel,
    onClick: () -> Unit,
) = Row(
    modifier = Modifier
        .padding(vertical = 8.dp)
        .fillMaxWidth()
        .clickableEnabled(onClick),
    verticalAlignment = Alignment.CenterVertically,
) {
    // With onClick null and enabled false, the button is only an indicator and taps go to the Row.
    // All four colors are buttonPrimary, so the disabled state is not drawn greyed out.
    RadioButton(
        selected = item.isSelected,
        onClick = null,
        enabled = false,
        colors = RadioButtonColors(
            selectedColor = RenreviaTheme.colors.buttonPrimary,
            unselectedColor = RenreviaTheme.colors.buttonPrimary,
            disabledSelectedColor = RenreviaTheme.colors.buttonPrimary,
            disabledUnselectedColor = RenreviaTheme.colors.buttonPrimary,
        )
    )
    Column(
        Modifier
            .padding(start = 4.dp)
            .weight(1f)
    ) {
        // lifeTime is passed as the argument of the shelfLifePrimary format string rather than
        // shown as is.
        Text(
            text = stringResource(R.string.shelfLifePrimary, item.lifeTime),
            color = RenreviaTheme.colors.textBody,
            style = RenreviaTheme.typography.body,
        )
        // The hint line is added only for a non-empty hint, so rows without one stay a single
        // line.
        if (item.hint.isNotEmpty()) Text(
            text = item.hint,
            color = RenreviaTheme.colors.textSecondary,
            style = RenreviaTheme.typography.body11Normal,
        )
    }
    // An unavailable variant shows the not-available label in place of its price.
    if (item.isAvailable) {
        PriceText(item.price, priceStyle = RenreviaTheme.typography.caption, priceColor = RenreviaTheme.colors.textBody)
    } else {
        Text(
            text = stringResource(R.string.notAvailableSmall),
            color = RenreviaTheme.colors.textBody,
            style = RenreviaTheme.typography.caption
        )
    }
}


/**
 * Draws the base variant row with the same layout as ShelfVariantItem, but with 6dp text padding,
 * a verbatim lifeTime and no availability branch.
 */
@Composable
fun renderShelfVariantRow(item: ShelfVariantProductModel, onClick: () -> Unit) =
    Row(
        modifier = Modifier
            .padding(vertical = 8.dp)
            .fillMaxWidth()
            .clickableEnabled(onClick),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        RadioButton(
            selected = item.isSelected,
            onClick = null,
            enabled = false,
            colors = RadioButtonColors(
                selectedColor = RenreviaTheme.colors.buttonPrimary,
                unselectedColor = RenreviaTheme.colors.buttonPrimary,
                disabledSelectedColor = RenreviaTheme.colors.buttonPrimary,
                disabledUnselectedColor = RenreviaTheme.colors.buttonPrimary,
            )
        )
        Column(
            Modifier
                .padding(start = 6.dp)
                .weight(1f)
        ) {
            // An empty lifeTime falls back to the whole-package label. Any other value is shown
            // verbatim, not through a format string.
            Text(
                text = if (item.lifeTime.isEmpty()) {
                    stringResource(R.string.productCardWholePackage)
                } else item.lifeTime,
                color = RenreviaTheme.colors.textBody,
                style = RenreviaTheme.typography.body,
            )
            if (item.hint.isNotEmpty()) Text(
                text = item.hint,
                color = RenreviaTheme.colors.textSecondary,
                style = RenreviaTheme.typography.body11Normal,
            )
        }
        // The price is shown without an availability check because ShelfLifeVariantsSection only
        // draws this row when the base model is available.
        PriceText(item.price, priceStyle = RenreviaTheme.typography.caption, priceColor = RenreviaTheme.colors.textBody)
    }
