/*
 * Lays out the loaded analogs state as a column. A card for the selected product, when the state
 * has one, sits above EmptyProductView, which receives the whole state. Favourite taps on the card
 * are wrapped in OnFavoriteClick and passed up through obtainEvent.
 */
package ru.renrevia.androidApp.presentation.screens.product.analogsgoods.subview

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.ui.components.productslist.EmptyProductView
import ru.renrevia.domain.product.analogsproducts.AnalogsProductsEvent
import ru.renrevia.domain.product.analogsproducts.AnalogsProductsViewState

@Composable
fun AnalogsGoodsEmptyView(
    viewState: AnalogsProductsViewState,
    paddingTop: Dp = 0.dp,
    obtainEvent: (AnalogsProductsEvent) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = paddingTop),
    ) {
        // When selectedProduct is null the card is skipped and EmptyProductView takes the whole
        // column.
        viewState.selectedProduct?.let {
            GoodToAnalogView(
                goodToAnalog = it,
                onFavoriteClick = { product ->
                    obtainEvent(AnalogsProductsEvent.OnFavoriteClick(product))
                }
            )
        }
        EmptyProductView(
            Modifier.fillMaxSize(),
            viewState
        )
    }
}
