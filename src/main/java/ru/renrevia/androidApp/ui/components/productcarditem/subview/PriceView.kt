/*
 * Draws the price block of a product card as one column. An optional last-minute section comes
 * first and ignores availability. Then, only for an available product, comes a struck-through old
 * price when discounted, followed by the current price. The flags are read independently of one
 * another, so several sections can appear together. If the product is not available and has no
 * last-minute discount, the column stays empty.
 */
package ru.renrevia.androidApp.ui.components.productcarditem.subview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.PriceText

/**
 * The values are only rendered here. Which sections show is chosen by the three flags, not by
 * whether the nullable prices are set.
 */
@Composable
internal fun PriceView(
    modifier: Modifier = Modifier,
    hasLastMinDiscount: Boolean,
    lastMinPrice: Double?,
    isAvailable: Boolean,
    hasDiscount: Boolean,
    oldPrice: Double?,
    price: Double,
    hasManyItems: Boolean = false,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ){
        // This section is not guarded by isAvailable, so an unavailable product with a last-minute
        // discount still shows it.
        if (hasLastMinDiscount) {
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.price),
                color = RenreviaTheme.colors.textPrimary,
                style = RenreviaTheme.typography.caption,
                textAlign = TextAlign.Start,
            )
            // The caption above is drawn even when lastMinPrice is null; only the amount is left
            // out.
            if (lastMinPrice != null) {
                // The font steps down from the h2 size to a floor of 12sp, so a long amount fits
                // the full width it is given.
                PriceText(
                    price = lastMinPrice,
                    modifier = Modifier.fillMaxWidth(),
                    priceStyle = RenreviaTheme.typography.price,
                    priceColor = RenreviaTheme.colors.textPrimary,
                    align = TextAlign.Start,
                    sizeToFit = TextAutoSize.StepBased(
                        minFontSize = 12.sp,
                        maxFontSize = RenreviaTheme.typography.h2.fontSize,
                    )
                )
            }
        }
        // When false, neither the old nor the current price is drawn, whatever the discount flags
        // say.
        if(isAvailable){
            if (hasDiscount) {
                // The old price is placed above the current one and is drawn only when hasDiscount
                // is true.
                PriceText(
                    price = oldPrice,
                    modifier = Modifier.align(Alignment.Start),
                    priceStyle = RenreviaTheme.typography.price,
                    priceColor = RenreviaTheme.colors.textPrimary,
                    textDecoration = TextDecoration.LineThrough,
                    align = TextAlign.Start,
                )
            }
            // Items that do not fit the width wrap to a new line with a 2dp gap, spaced 4dp apart
            // and aligned at their bottoms.
            FlowRow(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(4.dp, alignment = Alignment.Start),
                verticalArrangement = Arrangement.spacedBy(2.dp),
                itemVerticalAlignment = Alignment.Bottom,
            ) {
                // hasManyItems is passed as isSelected and price as itemWidth.
                PriceViewContent(
                    isSelected = hasManyItems,
                    itemWidth = price,
                )
            }
        }
    }
}

/** The current price, with the "from" prefix in front when the product has several items. */
@Composable
private fun PriceViewContent(isSelected: Boolean, itemWidth: Double) {
    // When isSelected is false, the text starts with no prefix.
    PriceText(
        price = itemWidth,
        priceStyle = RenreviaTheme.typography.price,
        priceColor = RenreviaTheme.colors.textPrimary,
        startingText = if (isSelected) stringResource(R.string.min_price_) else "",
    )
}
