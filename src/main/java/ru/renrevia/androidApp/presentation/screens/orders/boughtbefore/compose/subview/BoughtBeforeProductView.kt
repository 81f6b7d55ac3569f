/*
 * Shows the bought-before products as a scrolling list of product pairs, one row per pair, turning
 * each user action into a BoughtBeforeScreenEvent passed to obtainEvent. The list state is kept
 * across recompositions so the view can jump back to the first row when the state asks for it.
 * Each row also hands its position to FinishListObserver, whose callback requests the next page.
 */
package ru.renrevia.androidApp.presentation.screens.orders.boughtbefore.compose.subview

import androidx.compose.foundation.layout.PaddingValues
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
import ru.renrevia.domain.orders.boughtbefore.BoughtBeforeScreenEvent
import ru.renrevia.domain.orders.boughtbefore.BoughtBeforeViewState

@Composable

fun BoughtBeforeProductView(viewState: BoughtBeforeViewState,
    productTopPadding: Dp,
    obtainEvent: (BoughtBeforeScreenEvent) -> Unit) {
    val lazyListState = rememberLazyListState()

    // The effect restarts only when scrollToTop changes value, so a flag that stays true scrolls
    // once, not on every recomposition.
    LaunchedEffect(viewState.scrollToTop) {
        if (viewState.scrollToTop) {
            lazyListState.scrollToItem(0)
        }
    }

    // The caller sets the top padding and the bottom keeps a fixed 32dp gap after the last row.
    LazyColumn(
        modifier = Modifier.fillMaxSize(), state = lazyListState, contentPadding = PaddingValues(top = productTopPadding, bottom = 32.dp)
    ) {
        // Rows are keyed by index, so a row's identity follows its position in productPairs rather
        // than the products it shows.
        itemsIndexed(items = viewState.productPairs,
            key = { i, _ -> i },
            contentType = { _, item -> item }) { index, item ->
            FinishListObserver(index, viewState.productPairs.size, viewState.endReached, viewState.moreProductLoading) { obtainEvent(BoughtBeforeScreenEvent.LoadNextPage) }
            // Each ProductRowItem callback wraps its argument in the matching screen event; the
            // open-cart action carries no argument.
            ProductRowItem(
                pair =  item,
                onProductClick = { obtainEvent(BoughtBeforeScreenEvent.OnProductClick(it)) },
                onSelectProductClick = { obtainEvent(BoughtBeforeScreenEvent.SelectProductClick(it)) },
                onAddToCartClick = { obtainEvent(BoughtBeforeScreenEvent.AddToCartClick(it)) },
                onOpenCartClick = { obtainEvent(BoughtBeforeScreenEvent.OpenCartClick) },
                onSubscribeClick = { obtainEvent(BoughtBeforeScreenEvent.SubscribeClick(it)) },
                onUnsubscribeClick = { obtainEvent(BoughtBeforeScreenEvent.UnsubscribeClick(it)) },
                onToggleFavoriteClick = { isFavorite, product -> obtainEvent(BoughtBeforeScreenEvent.ToggleFavoriteClick(isFavorite, product)) },
                onMediaSelected = { obtainEvent(BoughtBeforeScreenEvent.OnMediaSelected(it)) },
                onAdvInfoClick = { obtainEvent(BoughtBeforeScreenEvent.OnAdvInfoClick(it)) })
        }
    }
}
