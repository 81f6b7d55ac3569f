/*
 * Renders the gift products as rows of two cards under a caption that tells the user either how
 * much more to spend or which gift is available. CartGiftProductsView reads a
 * CartGiftProductsViewState and shows the caption only when there are pairs. It hands each pair,
 * together with the shared threshold and loading flags, to GiftProductPair, which lays out one or
 * two GiftProductCard items. User actions are not handled here: the eventHandler lambda is passed
 * down as is to every card.
 */
package ru.renrevia.androidApp.presentation.screens.cart.gift.subview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.domain.cart.gift.CartGiftProduct
import ru.renrevia.domain.cart.gift.CartGiftProductsViewState
import ru.renrevia.utils.formatPrice

@Composable
fun CartGiftProductsView(
    viewState: CartGiftProductsViewState,
    eventHandler: (event: CartGiftProductsEvent) -> Unit
) {
    Column(
        modifier = Modifier
            .padding(top = 8.dp)
            .fillMaxSize()
    ) {
        // With no pairs the caption is skipped, leaving only the bottom spacer.
        if (viewState.productPairs.isNotEmpty()) {
            // The caption compares the sums directly and does not use isMinPriceReached. For
            // example, with minSumForGift 1500 and totalOrderSum 1000, the missing 500 goes
            // through formatPrice into lower_sum_of_income_text. Once the total equals or exceeds
            // the minimum, gift_count_text is shown with giftPrice instead.
            Text(
                modifier = Modifier
                    .padding(bottom = 12.dp)
                    .padding(horizontal = 16.dp),
                text = if (viewState.minSumForGift > viewState.totalOrderSum) stringResource(
                    R.string.lower_sum_of_income_text,
                    (viewState.minSumForGift - viewState.totalOrderSum).formatPrice()
                ) else
                    stringResource(R.string.gift_count_text, viewState.giftPrice),
                color = RenreviaTheme.colors.textSecondary,
                style = RenreviaTheme.typography.captionStyle
            )
        }
        // Each row is wrapped in key so Compose ties its state to that pair. Adding the index
        // keeps keys distinct even if the same product ids appear in more than one pair.
        viewState.productPairs.forEachIndexed { index, pair ->
            key(pair.first.productId + pair.second?.productId + "_idx_${index}" + "CartGiftProductsView") {
                GiftProductPair(
                    pair = pair,
                    isMinPriceReached = viewState.isMinPriceReached,
                    isAddGiftLoading = viewState.isAddGiftLoading,
                    eventHandler = eventHandler
                )
            }
        }
        // Leaves 38 dp of empty space below the last row.
        Spacer(modifier = Modifier.height(38.dp))
    }
}

@Composable
private fun GiftProductPair(
    pair: Pair<CartGiftProduct, CartGiftProduct?>,
    isMinPriceReached: Boolean,
    isAddGiftLoading: Boolean,
    eventHandler: (event: CartGiftProductsEvent) -> Unit
) {
    // IntrinsicSize.Max makes the row as tall as its tallest card, and fillMaxHeight on each child
    // stretches both cards to that height so neighboring cards line up.
    Row(
        modifier = Modifier
            .padding(horizontal = 4.dp)
            .fillMaxWidth()
            .height(IntrinsicSize.Max),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // fill = false lets a card be narrower than its half share of the row instead of being
        // forced to fill it.
        GiftProductCard(
            modifier = Modifier
                .weight(1f, fill = false)
                .fillMaxHeight(),
            product = pair.first,
            isMinPriceReached = isMinPriceReached,
            isAddGiftLoading = isAddGiftLoading,
            eventHandler = eventHandler
        )
        // When there is no second product, an empty Box with fill = true takes the other half of
        // the row. The lone card then gets the same width budget as cards in full rows rather than
        // spanning the whole row.
        if (pair.second == null) {
            Box(
                modifier = Modifier
                    .weight(1f, fill = true)
                    .fillMaxHeight()
            )
        }
        pair.second?.let {
            GiftProductCard(
                modifier = Modifier
                    .weight(1f, fill = false)
                    .fillMaxHeight(),
                product = it,
                isMinPriceReached = isMinPriceReached,
                isAddGiftLoading = isAddGiftLoading,
                eventHandler = eventHandler
            )
        }
    }
}
