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

@Composable
internal fun PriceView(
    modifier: Modifier = Modifier,
    showTitle: Boolean,
    price: Double?,
    showDiscount: Boolean,
    showOldPrice: Boolean,
    oldPrice: Double?,
    itemWidth: Double,
    isSelected: Boolean = false,
) {
    // Each block below depends on its own flags, so with showTitle and showDiscount both false the
    // column stays empty.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ){
        if (showTitle) {
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.price),
                color = RenreviaTheme.colors.textPrimary,
                style = RenreviaTheme.typography.caption,
                textAlign = TextAlign.Start,
            )
            // The current price is drawn only with the title; a null price leaves just the
            // caption.
            if (price != null) {
                // The font shrinks in steps from the priceLarge size down to 12.sp until the
                // number fits the full width.
                PriceText(
                    price = price,
                    modifier = Modifier.fillMaxWidth(),
                    style = RenreviaTheme.typography.price,
                    color = RenreviaTheme.colors.textPrimary,
                    textAlign = TextAlign.Start,
                    autoSize = TextAutoSize.StepBased(
                        minFontSize = 12.sp,
                        maxFontSize = RenreviaTheme.typography.h2.fontSize,
                    )
                )
            }
        }
        if(showDiscount){
            // The struck-through old price needs both showDiscount and showOldPrice.
            if (showOldPrice) {
                PriceText(
                    price = oldPrice,
                    modifier = Modifier.align(Alignment.Start),
                    style = RenreviaTheme.typography.price,
                    color = RenreviaTheme.colors.textPrimary,
                    decoration = TextDecoration.LineThrough,
                    textAlign = TextAlign.Start,
                )
            }
            // Children wrap onto a new line when the width runs out, with 4.dp between items, 2.dp
            // between lines and bottom edges aligned.
            FlowRow(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(4.dp, alignment = Alignment.Start),
                verticalArrangement = Arrangement.spacedBy(2.dp),
                itemVerticalAlignment = Alignment.Bottom,
            ) {
                PriceViewContent(
                    isSelected = isSelected,
                    itemWidth = itemWidth,
                )
            }
        }
    }
}
