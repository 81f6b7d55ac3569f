/*
 * Draws a full-width "rate product" button on the card's primary background, with 12dp of top
 * padding and 16dp at the sides. Each tap is reported to the caller as
 * ProductCardScreenEvent.RateProductClick.
 */
package ru.renrevia.androidApp.presentation.screens.productcard.subview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.PrimaryButton
import ru.renrevia.domain.product.productcard.ProductCardScreenEvent

@Composable
fun RateButtonView(modifier: Modifier, eventHandler: (e: ProductCardScreenEvent) -> Unit) {
    Box(
        modifier = modifier
            .background(RenreviaTheme.colors.backgroundPrimary, RectangleShape)
            .padding(top = 12.dp)
            .padding(horizontal = 16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // The click lambda is remembered by eventHandler, so PrimaryButton gets the same onClick
        // instance on every recomposition until the handler itself changes.
        PrimaryButton(
            text = stringResource(R.string.rateProduct),
            modifier = Modifier.fillMaxWidth(),
            onClick = remember(eventHandler) {
                {
                   eventHandler(ProductCardScreenEvent.RateProductClick)
                }
            }
        )
    }
}
