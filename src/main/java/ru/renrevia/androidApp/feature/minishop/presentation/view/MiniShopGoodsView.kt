/*
 * Shows the mini shop's goods as a vertically scrolling list in which each row draws one entry of
 * the state's productPairs. The view keeps no state of its own: every click inside a row becomes a
 * MiniShopGoodsScreenEvent passed to onEvent, and paging works by emitting LoadNextPage from an
 * observer placed in each row. The list changes only when the event handler supplies a new state.
 */
package ru.renrevia.androidApp.feature.minishop.presentation.view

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
import ru.renrevia.feature.minishop.domain.model.MiniShopGoodsScreenEvent
import ru.renrevia.feature.minishop.domain.model.MiniShopGoodsViewState

@Composable
fun MiniShopGoodsView(
    state: MiniShopGoodsViewState,
    topPadding: Dp,
    onEvent: (MiniShopGoodsScreenEvent) -> Unit
) {
    // The caller's topPadding and a fixed 22.dp bottom are applied inside the scrolled content, so
    // the first row starts below topPadding and the last row can scroll clear of the bottom edge.
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(top = topPadding, bottom = 22.dp)
    ) {
        // Rows are keyed by position, so if items are inserted or reordered, a row's remembered
        // state stays with its index, not its product. The single content type lets any row reuse
        // another row's composition.
        itemsIndexed(
            items = state.productPairs,
            key = { index, _ -> index },
            contentType = { _, _ -> "productRowItem" }
        ) { index, item ->
            // Requests the next page once the end of the list is reached
            FinishListObserver(
                currentIndex = index,
                totalItemsCount = state.productPairs.size,
                isScrolling = state.endReached,
                isLoading = state.moreProductLoading,
                onFinish = { onEvent(MiniShopGoodsScreenEvent.LoadNextPage) }
            )
            // Each callback only forwards to onEvent. The favourite callback receives isFavorite
            // first, but ToggleFavoriteClick takes the product first.
            ProductRowItem(
                pair = item,
                onProductClick = { onEvent(MiniShopGoodsScreenEvent.OnProductClick(it)) },
                onSelectProductClick = { onEvent(MiniShopGoodsScreenEvent.SelectProductClick(it)) },
                onAddToCartClick = { onEvent(MiniShopGoodsScreenEvent.AddToCartClick(it)) },
                onSubscribeClick = {
                    onEvent(MiniShopGoodsScreenEvent.SubscribeClick(it))
                },
                onUnsubscribeClick = {
                    onEvent(MiniShopGoodsScreenEvent.UnsubscribeClick(it))
                },
                onToggleFavoriteClick = { isFavorite, goodDto ->
                    onEvent(
                        MiniShopGoodsScreenEvent.ToggleFavoriteClick(
                            goodDto,
                            isFavorite
                        )
                    )
                },
                onMediaSelected = {
                    onEvent(MiniShopGoodsScreenEvent.OnMediaSelected(it))
                },
                onAdvInfoClick = { productId ->
                    onEvent(
                        MiniShopGoodsScreenEvent.OnAdvInfoClick(productId)
                    )
                },
                onOpenCartClick = {
                    onEvent(MiniShopGoodsScreenEvent.OpenCartClick)
                }
            )
        }
    }
}
