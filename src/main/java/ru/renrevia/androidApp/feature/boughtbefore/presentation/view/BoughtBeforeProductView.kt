/*
 * Renders previously bought products as a lazy column with one row per entry of
 * state.productPairs, and turns every user action on a row into a BoughtBeforeScreenEvent passed
 * to onEvent. The view only reads state (productPairs, scrollToTop, endReached,
 * moreProductLoading) and reports back through events. Each row also hosts FinishListObserver with
 * its index, the list size and the loading flags, and that observer's onFinish sends LoadNextPage.
 */
package ru.renrevia.androidApp.feature.boughtbefore.presentation.view

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.ui.components.FinishListObserver
import ru.renrevia.androidApp.ui.components.productcarditem.ProductRowItem
import ru.renrevia.feature.boughtbefore.domain.model.BoughtBeforeScreenEvent
import ru.renrevia.feature.boughtbefore.domain.model.BoughtBeforeViewState

/**
 * Список купленных ранее товаров. Показывает строки со списком товаров из [state.productPairs].
 * При [state.scrollToTop] прокручивает к началу.
 */
@Composable
fun BoughtBeforeProductView(
    state: BoughtBeforeViewState,
    topPadding: androidx.compose.ui.unit.Dp = 0.dp,
    onEvent: (BoughtBeforeScreenEvent) -> Unit
) {
    // Remembered across recompositions so the scroll position survives state updates; the effect
    // below scrolls through this same object.
    val listState = rememberLazyListState()

    // Keyed on scrollToTop, so the effect restarts only when the flag changes; a value that stays
    // true does not scroll again on later recompositions.
    LaunchedEffect(state.scrollToTop) {
        if (state.scrollToTop) {
            // Jumps to the first item without animation.
            listState.scrollToItem(0)
        }
    }

    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = listState,
        contentPadding = PaddingValues(
            top = topPadding,
            bottom = 32.dp
        )
    ) {
        // Keys are positions, not product ids, so a key follows the index: inserting one pair at
        // the front gives every existing pair a new key. The shared contentType lets every row
        // reuse the same kind of composition.
        itemsIndexed(
            items = state.productPairs,
            key = { index, _ -> index },
            contentType = { _, _ -> "productRowItem" }
        ) { index, pair ->
            FinishListObserver(
                currentIndex = index,
                totalItemsCount = state.productPairs.size,
                isScrolling = state.endReached,
                isLoading = state.moreProductLoading,
                onFinish = {
                    onEvent(BoughtBeforeScreenEvent.LoadNextPage)
                }
            )

            // Receives the whole pair; each callback wraps its argument in the matching event, and
            // the favorite toggle passes both the new flag and the product.
            ProductRowItem(
                pair = pair,
                onProductClick = { it ->
                    onEvent(BoughtBeforeScreenEvent.OnProductClick(it))
                },
                onSelectProductClick = { onEvent(BoughtBeforeScreenEvent.SelectProductClick(it)) },
                onAddToCartClick = { onEvent(BoughtBeforeScreenEvent.AddToCartClick(it)) },
                onOpenCartClick = { onEvent(BoughtBeforeScreenEvent.OpenCartClick) },
                onSubscribeClick = { onEvent(BoughtBeforeScreenEvent.SubscribeClick(it)) },
                onUnsubscribeClick = { onEvent(BoughtBeforeScreenEvent.UnsubscribeClick(it)) },
                onToggleFavoriteClick = { isFavorite, product ->
                    onEvent(
                        BoughtBeforeScreenEvent.ToggleFavoriteClick(
                            product = product,
                            favorite = isFavorite
                        )
                    )
                },
                onMediaSelected = { it ->
                    onEvent(BoughtBeforeScreenEvent.OnMediaSelected(it))
                },
                onAdvInfoClick = { advInfoModel ->
                    onEvent(
                        BoughtBeforeScreenEvent.OnAdvInfoClick(
                            advInfoModel
                        )
                    )
                }
            )
        }
    }
}
