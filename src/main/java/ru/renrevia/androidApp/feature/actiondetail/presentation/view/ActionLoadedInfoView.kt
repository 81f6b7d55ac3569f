/*
 * Renders the loaded promotion screen as one lazy list: two header items from
 * ActionLoadedInfoListContent, then one row per product pair. The actions wired here are all
 * passed up as ActionDetailScreenEvent values through onEvent, and the only state held locally is
 * the scroll position. When state.scrollToTop becomes true, the list jumps past the header to the
 * first product row. Reaching the end of the rows asks for the next page.
 */
package ru.renrevia.androidApp.feature.actiondetail.presentation.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.ui.components.FinishListObserver
import ru.renrevia.androidApp.ui.components.productcarditem.ProductRowItem
import ru.renrevia.feature.actiondetail.domain.model.ActionDetailScreenEvent
import ru.renrevia.feature.actiondetail.domain.model.ActionDetailViewState


@Composable
fun ActionLoadedInfoView(
    state: ActionDetailViewState,
    onEvent: (ActionDetailScreenEvent) -> Unit,
    topPadding: Dp,
) {
    val listState = rememberLazyListState()

    // The effect is keyed on the flag, so it reruns only when scrollToTop changes. A value that
    // stays true does not scroll a second time.
    LaunchedEffect(state.scrollToTop) {
        if (state.scrollToTop) {
            // Index 2 is the first product row, because the header fills items 0 and 1.
            listState.scrollToItem(2)
        }
    }

    // topPadding goes into contentPadding rather than a modifier, so items can scroll into the
    // padded area instead of being clipped there. The extra 30.dp at the bottom keeps the last row
    // clear of the edge.
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = listState,
        contentPadding = PaddingValues(top = topPadding, bottom = 30.dp)
    ) {
        ActionLoadedInfoListContent(state, onEvent)

        // Keys are list positions, so a key follows the index rather than the product. The shared
        // contentType lets Compose reuse row layouts among all product rows.
        itemsIndexed(
            items = state.productPairs,
            key = { index, _ -> index },
            contentType = { _, _ -> "productRowItem" }
        ) { index, item ->
            // Requests the next page once the end of the list is reached
            FinishListObserver(
                totalItemsCount = state.productPairs.size,
                currentIndex = index,
                isScrolling = state.endReached,
                isLoading = state.moreProductLoading,
                onFinish = {
                    onEvent(ActionDetailScreenEvent.LoadNextPage)
                }
            )
            // Each callback wraps its arguments into the matching event. Note that
            // ToggleFavoriteClick receives (product, isFavorite), the reverse of the callback's
            // order.
            ProductRowItem(
                pair = item,
                onProductClick = { product ->
                    onEvent(ActionDetailScreenEvent.OnProductClick(product))
                },
                onSelectProductClick = { product ->
                    onEvent(ActionDetailScreenEvent.SelectProductClick(product))
                },
                onAddToCartClick = { product ->
                    onEvent(ActionDetailScreenEvent.AddToCartClick(product))
                },
                onOpenCartClick = {
                    onEvent(ActionDetailScreenEvent.OpenCartClick)
                },
                onSubscribeClick = { product ->
                    onEvent(ActionDetailScreenEvent.SubscribeClick(product))
                },
                onUnsubscribeClick = { product ->
                    onEvent(ActionDetailScreenEvent.UnsubscribeClick(product))
                },
                onToggleFavoriteClick = { isFavorite, product ->
                    onEvent(ActionDetailScreenEvent.ToggleFavoriteClick(product, isFavorite))
                },
                onMediaSelected = { media ->
                    onEvent(ActionDetailScreenEvent.OnMediaSelected(media))
                },
                onAdvInfoClick = { advInfo ->
                    onEvent(ActionDetailScreenEvent.OnAdvInfoClick(advInfo))
                },
            )
        }
    }
}

/**
 * The two items above the products: the promotion's info, then the goods count with the sort
 * button.
 */
private fun LazyListScope.ActionLoadedInfoListContent(
    state: ActionDetailViewState,
    onEvent: (ActionDetailScreenEvent) -> Unit,
) {
    // The header content receives the whole state and this same onEvent as its dispatch.
    item { ActionDetailContent(state = state, dispatch = onEvent) }
    item {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the count all the width the sort button does not use, which pushes
            // the button to the row's right end.
            AmountProductsView(modifier = Modifier.weight(1f), amount = state.totalProducts)
            SortButton(modifier = Modifier, type = state.currentSort) { onEvent(ActionDetailScreenEvent.OpenSortDialog) }
        }
    }
}
