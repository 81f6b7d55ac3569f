/*
 * Renders the analog-products screen as one scrolling list built from the given state, with an
 * optional header for the source product followed by product rows. Every click or media action
 * inside the list is turned into an AnalogsProductsScreenEvent and passed to onEvent, so the
 * caller owns all state changes. Paging works the same way: each row reports its position, and the
 * caller raises a LoadNextPage event.
 */
package ru.renrevia.androidApp.feature.analogsgoods.presentation.view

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
import ru.renrevia.feature.analogsgoods.domain.model.AnalogsProductsScreenEvent
import ru.renrevia.feature.analogsgoods.domain.model.AnalogsProductsViewState

/**
 * Stateless: it recomposes only from the state passed in, and it changes nothing itself.
 */
@Composable
fun AnalogsGoodsView(
    state: AnalogsProductsViewState,
    topPadding: Dp = 0.dp,
    onEvent: (AnalogsProductsScreenEvent) -> Unit,
    ) {
    // The top padding comes from the caller, so the list can start below an overlaying bar. The
    // 32.dp bottom padding keeps the last row clear of the screen edge.
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(top = topPadding, bottom = 32.dp),
    ) {
        // The source product with its international names heads the list.
        state.goodToAnalog?.let { good ->
            item { GoodToAnalogItem(good) { onEvent(AnalogsProductsScreenEvent.OnInterNameClick(it)) } }
        }
        // Keys are list positions, so a row's identity follows its index rather than the product
        // it shows. The single constant content type lets every row reuse the same composition
        // slots.
        itemsIndexed(
            items = state.productPairs,
            key = { index, _ -> index },
            contentType = { _, _ -> "productRowItem" },
        ) { index, item ->
            // Requests the next page once the end of the list is reached
            FinishListObserver(
                currentIndex = index,
                totalItemsCount = state.productPairs.size,
                isScrolling = state.endReached,
                isLoading = state.moreProductLoading,
                onFinish = { onEvent(AnalogsProductsScreenEvent.LoadNextPage) },
            )
            // The favorite callback gives (isLiked, product), while ToggleFavoriteClick takes
            // (product, isLiked). The lambda below swaps them into the event's order.
            ProductRowItem(
                pair = item,
                onProductClick = { onEvent(AnalogsProductsScreenEvent.OnProductClick(it)) },
                onSelectProductClick = { onEvent(AnalogsProductsScreenEvent.SelectProductClick(it)) },
                onAddToCartClick = { onEvent(AnalogsProductsScreenEvent.AddToCartClick(it)) },
                onOpenCartClick = { onEvent(AnalogsProductsScreenEvent.OpenCartClick) },
                onSubscribeClick = { onEvent(AnalogsProductsScreenEvent.SubscribeClick(it)) },
                onUnsubscribeClick = { onEvent(AnalogsProductsScreenEvent.UnsubscribeClick(it)) },
                onToggleFavoriteClick = { isLiked, product ->
                    onEvent(
                        AnalogsProductsScreenEvent.ToggleFavoriteClick(
                            product,
                            isLiked,
                        )
                    )
                },
                onMediaSelected = { onEvent(AnalogsProductsScreenEvent.OnMediaSelected(it)) },
                onAdvInfoClick = { onEvent(AnalogsProductsScreenEvent.OnAdvInfoClick(it)) },
            )
        }
    }
}
