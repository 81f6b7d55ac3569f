/*
 * Draws the right-aligned price line of the card, and only for available products.
 */
package ru.renrevia.androidApp.ui.components.producthorizontalcarditem.subview

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.PriceText
import androidx.compose.ui.res.stringResource

@Composable
internal fun ProductPrice(isAvailable: Boolean, price: Double, quantity: Int) {
    // For an unavailable product nothing is emitted, not even an empty row.
    if (isAvailable) {
        // The text shrinks in steps from the headline font size down to no less than 12 sp to fit
        // the full width.
        PriceText(
            price = price,
            modifier = Modifier
                .padding(horizontal = 8.dp)
                .fillMaxWidth(),
            priceStyle = RenreviaTheme.typography.body,
            startingText = if (quantity > 1) {
                // The minimum-price prefix appears only when quantity is above 1: quantity 1 shows
                // the bare price, quantity 3 shows the prefix before it.
                stringResource(id = R.string.min_price_)
            } else {
                ""
            },
            startingTextStyle = RenreviaTheme.typography.body,
            align = TextAlign.End,
            sizeToFit = TextAutoSize.StepBased(
                minFontSize = 12.sp,
                maxFontSize = RenreviaTheme.typography.headline.fontSize
            )
        )
    }
}
