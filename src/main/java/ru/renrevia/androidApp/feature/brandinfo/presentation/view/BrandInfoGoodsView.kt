/*
 * Shows a brand's products as a scrolling list of rows, each row built from one entry of
 * state.productPairs, and turns every tap in a row into a BrandInfoScreenEvent passed to onEvent.
 * The caller owns all state, so this view only reads it. It scrolls back to the top when
 * state.scrollToTop is set, and it asks for the next page through a FinishListObserver in each
 * row.
 */
package ru.renrevia.androidApp.feature.brandinfo.presentation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.FinishListObserver
import ru.renrevia.androidApp.ui.components.productcarditem.ProductRowItem
import ru.renrevia.feature.brandinfo.domain.model.BrandInfoScreenEvent
import ru.renrevia.feature.brandinfo.domain.model.BrandInfoViewState

@Composable
fun BrandInfoGoodsView(
    state: BrandInfoViewState,
    topPadding: Dp,
    onEvent: (BrandInfoScreenEvent) -> Unit,
) {

    // The remembered list state keeps the scroll position across recompositions and is shared with
    // the effect below, which animates it.
    val listState = androidx.compose.foundation.lazy.rememberLazyListState()
    // Keyed on the flag, the effect restarts only when scrollToTop changes, so a flag that stays
    // true scrolls once; to scroll again it must go false and then true.
    LaunchedEffect(state.scrollToTop) {
        if (state.scrollToTop) {
            // This targets index 0, the top row.
            listState.animateScrollToItem(index = 0)
        }
    }

    // The top padding lets the first row start below the space the caller reserves, and the bottom
    // 32.dp leaves room under the last row.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(
                color = RenreviaTheme.colors.background,
                shape = RectangleShape,
            ),
        state = listState,
        contentPadding = PaddingValues(top = topPadding, bottom = 32.dp),
    ) {
        // Rows are keyed by their position rather than by product, and they all share one content
        // type so their compositions can be reused.
        itemsIndexed(
            items = state.productPairs,
            key = { index, _ -> index },
            contentType = { _, _ -> "productRowItem" },
        ) { index, pair ->
            FinishListObserver(
                currentIndex = index,
                totalItemsCount = state.productPairs.size,
                isScrolling = state.endReached,
                isLoading = state.moreProductLoading,
                onFinish = { onEvent(BrandInfoScreenEvent.LoadNextPage) },
            )

            // The favourite callback gives (addToFavorite, product), which is reordered to
            // (product, addToFavorite) for the event.
            ProductRowItem(
                pair = pair,
                onProductClick = { onEvent(BrandInfoScreenEvent.OnProductClick(it)) },
                onSelectProductClick = { onEvent(BrandInfoScreenEvent.SelectProductClick(it)) },
                onAddToCartClick = { onEvent(BrandInfoScreenEvent.AddToCartClick(it)) },
                onOpenCartClick = { onEvent(BrandInfoScreenEvent.OpenCartClick) },
                onSubscribeClick = { onEvent(BrandInfoScreenEvent.SubscribeClick(it)) },
                onUnsubscribeClick = { onEvent(BrandInfoScreenEvent.UnsubscribeClick(it)) },
                onToggleFavoriteClick = { addToFavorite, product ->
                    onEvent(BrandInfoScreenEvent.ToggleFavoriteClick(product, addToFavorite))
                },
                onMediaSelected = { onEvent(BrandInfoScreenEvent.OnMediaSelected(it)) },
                onAdvInfoClick = { onEvent(BrandInfoScreenEvent.OnAdvInfoClick(it)) },
            )
        }
    }
}
