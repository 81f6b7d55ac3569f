/*
 * Renders the variant list as one scrolling column, drawing each view type in viewState.viewTypes
 * in order: a selector, a group property header or a variant card. Selector clicks and card count
 * changes are turned into FavoriteVariantVE events and sent through obtainEvent. Group rows are
 * display-only.
 */
package ru.renrevia.androidApp.presentation.screens.product.favoritevariants.subview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.renrevia.domain.favorites.FavoriteProductGroupVT
import ru.renrevia.domain.product.productfavoritevariants.FavoriteVariantVE
import ru.renrevia.domain.product.productfavoritevariants.ProductFavoriteVariantsViewState

@Composable
fun ProductFavoriteVariantsView(
    viewState : ProductFavoriteVariantsViewState,
    obtainEvent : (FavoriteVariantVE) -> Unit,
) {
    Column(
        Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A Column draws every item at once with no lazy recycling, so the cost grows with the
        // size of viewTypes.
        for (item in viewState.viewTypes) {
            when (item) {
                is FavoriteProductGroupVT.SelectorItem -> VariantSelector(
                    item
                ) {
                    // Whatever the selector reports, it is always sent as the same Click event,
                    // with no data attached.
                    obtainEvent(FavoriteVariantVE.Click)
                }
                is FavoriteProductGroupVT.VariantGroupProperty -> VariantGroup(item)
                is FavoriteProductGroupVT.VariantCardItem -> VariantCard(item) {
                    // Forwards the value the card passes to its callback, wrapped in Count.
                    obtainEvent(FavoriteVariantVE.Count(it))
                }
            }
        }
        // Matches the placeholder's 32dp bottom gap, so the sheet's end spacing stays the same
        // when the crossfade runs.
        Spacer(Modifier.height(32.dp))
    }
}
