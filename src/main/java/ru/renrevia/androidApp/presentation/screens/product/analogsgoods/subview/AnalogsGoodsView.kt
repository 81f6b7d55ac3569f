/*
 * Shows the analog products as a scrolling list of product row pairs and turns every tap into an
 * AnalogsProductsScreenEvent passed to obtainEvent. Each row also holds a FinishListObserver that
 * gets the row index, list size and the state's paging flags, and whose callback requests the next
 * page. The view keeps no state of its own; the view state owns the list and flags.
 */
package ru.renrevia.androidApp.presentation.screens.product.analogsgoods.subview

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.ui.components.FinishListObserver
import ru.renrevia.androidApp.ui.components.productcarditem.ProductRowItem
import ru.renrevia.domain.product.analogsproducts.AnalogsProductsScreenEvent
import ru.renrevia.domain.product.analogsproducts.AnalogsProductsViewState

/**
 * paddingTop only sets the list's top content padding, defaulting to 0.dp, while the bottom
 * padding stays at 32.dp.
 */
@Composable
fun AnalogsGoodsView(
    viewState: AnalogsProductsViewState,
    paddingTop: Dp = 0.dp,
    obtainEvent: (AnalogsProductsScreenEvent) -> Unit,
) {
    LazyColumn(
        modifier = Modifier
            .fillMaxSize(),
        contentPadding = PaddingValues(top = paddingTop, bottom = 32.dp)
    ) {
        // Keys are row positions, so they stay unique even when two equal pairs appear, but a key
        // follows the position, not the pair. contentType is the pair value itself, so rows share
        // a type only when their pairs are equal.
        itemsIndexed(
            items = viewState.productPairs,
            key = { index, _ -> index },
            contentType = { _, pair -> pair }
        ) { index, pair ->
            FinishListObserver(
                currentIndex = index,
                listSize = viewState.productPairs.size,
                endReached = viewState.endReached,
                moreProductLoading = viewState.moreProductLoading,
                onEndReached = {
                    obtainEvent(AnalogsProductsScreenEvent.LoadNextPage)
                }
            )
            // Each callback wraps its argument in the matching event; OpenCartClick carries
            // nothing, and the favorite event carries both the add flag and the product data.
            ProductRowItem(
                pair = pair,
                onProductClick = {
                    obtainEvent(AnalogsProductsScreenEvent.OnProductClick(it))
                },
                onSelectProductClick = {
                    obtainEvent(AnalogsProductsScreenEvent.SelectProductClick(it))
                },
                onAddToCartClick = {
                    obtainEvent(AnalogsProductsScreenEvent.AddToCartClick(it))
                },
                onOpenCartClick = {
                    obtainEvent(AnalogsProductsScreenEvent.OpenCartClick)
                },
                onSubscribeClick = {
                    obtainEvent(AnalogsProductsScreenEvent.SubscribeClick(it))
                },
                onUnSubscribeClick = {
                    obtainEvent(AnalogsProductsScreenEvent.UnsubscribeClick(it))
                },
                onFavoriteClick = { add, data ->
                    obtainEvent(AnalogsProductsScreenEvent.ToggleFavoriteClick(add, data))
                },
                onMediaClick = {
                    obtainEvent(AnalogsProductsScreenEvent.OnMediaSelected(it))
                },
                onAdvInfoClick = {
                    obtainEvent(AnalogsProductsScreenEvent.OnAdvInfoClick(it))
                }
            )
        }
    }
}
