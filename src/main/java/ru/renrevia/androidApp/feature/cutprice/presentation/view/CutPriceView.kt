/*
 * Renders product rows as a scrolling list under a back toolbar and turns every click into a
 * CutPriceScreenEvent passed to onEvent. The state is only read here: paging and actions go back
 * up as events, and the list position lives in a remembered LazyListState that survives
 * recomposition.
 */
package ru.renrevia.androidApp.feature.cutprice.presentation.view

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import ru.renrevia.androidApp.ui.components.FinishListObserver
import ru.renrevia.androidApp.ui.components.productcarditem.ProductRowItem
import ru.renrevia.androidApp.ui.components.toolbar.backToolbarScreenContainer
import ru.renrevia.feature.cutprice.domain.model.CutPriceScreenEvent
import ru.renrevia.feature.cutprice.domain.model.CutPriceScreenViewState

@Composable
fun CutPriceView(
    state: CutPriceScreenViewState,
    onEvent: (CutPriceScreenEvent) -> Unit,
) {
    // This is kept here so the effect below moves the same list that the LazyColumn draws.
    val listState = rememberLazyListState()
    // Jump back to the first item whenever the state asks for it
    LaunchedEffect(state.scrollToTop) {
        // The effect restarts only when scrollToTop changes value, so a flag that stays true jumps
        // only once, and this check stops the change to false from jumping too.
        if (state.scrollToTop) listState.scrollToItem(0)
    }
    backToolbarScreenContainer(
        title = "",
        onBackClick = { onEvent(CutPriceScreenEvent.OnBackClick) },
    ) {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = listState,
        ) {
            // Each row shows one pair keyed by its first product's id, so those ids must be unique
            // across productPairs or Compose throws. The single content type lets all rows share
            // reused layouts.
            itemsIndexed(
                items = state.productPairs,
                key = { _, pair -> pair.first.id },
                contentType = { _, _ -> "productRowItem" },
            ) { index, pair ->
                FinishListObserver(
                    currentIndex = index,
                    totalItemsCount = state.productPairs.size,
                    isScrolling = state.endReached,
                    isLoading = state.moreProductLoading,
                ) {
                    // This view only sends LoadNextPage and leaves the paging to whoever handles
                    // the event.
                    onEvent(CutPriceScreenEvent.LoadNextPage)
                }
                // Each row callback wraps its argument in the matching event, and the favorite
                // event takes the product before isFavorite, the reverse of the callback's order.
                ProductRowItem(
                    pair = pair,
                    onProductClick = { onEvent(CutPriceScreenEvent.OnProductClick(it)) },
                    onSelectProductClick = { onEvent(CutPriceScreenEvent.SelectProductClick(it)) },
                    onAddToCartClick = { onEvent(CutPriceScreenEvent.AddToCartClick(it)) },
                    onOpenCartClick = { onEvent(CutPriceScreenEvent.OpenCartClick) },
                    onSubscribeClick = { onEvent(CutPriceScreenEvent.SubscribeClick(it)) },
                    onUnsubscribeClick = { onEvent(CutPriceScreenEvent.UnsubscribeClick(it)) },
                    onToggleFavoriteClick = { isFavorite, product ->
                        onEvent(CutPriceScreenEvent.ToggleFavoriteClick(product, isFavorite))
                    },
                    onMediaSelected = { onEvent(CutPriceScreenEvent.OnMediaSelected(it)) },
                    onAdvInfoClick = { onEvent(CutPriceScreenEvent.OnAdvInfoClick(it)) },
                )
            }
        }
    }
}
