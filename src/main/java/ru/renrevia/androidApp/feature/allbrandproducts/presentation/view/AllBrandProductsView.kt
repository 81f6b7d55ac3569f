/*
 * Renders a brand's products as a scrollable list of product pairs and turns every user action
 * into an AllBrandProductsScreenEvent for the caller. The view state drives what is drawn, and the
 * same list state is shared by the scroll-to-top effect and the LazyColumn. Each row asks the
 * caller for the next page through FinishListObserver.
 */
package ru.renrevia.androidApp.feature.allbrandproducts.presentation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.FinishListObserver
import ru.renrevia.androidApp.ui.components.productcarditem.ProductRowItem
import ru.renrevia.feature.allbrandproducts.domain.model.AllBrandProductsScreenEvent
import ru.renrevia.feature.allbrandproducts.domain.model.AllBrandProductsViewState

@Composable
fun AllBrandProductsView(
    state: AllBrandProductsViewState,
    onEvent: (event: AllBrandProductsScreenEvent) -> Unit,
) {
    // Remembered across recompositions, so the effect below can move the same list the LazyColumn
    // shows.
    val listState = rememberLazyListState()

    // Keyed on the flag, so the effect reruns only when scrollToTop changes. The check keeps a
    // change to false from scrolling. A flag that stays true does not scroll again.
    LaunchedEffect(state.scrollToTop) {
        if (state.scrollToTop) {
            listState.scrollToItem(index = 0)
        }
    }

    // The 32dp bottom padding keeps the last row clear of the screen edge.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(
                color = RenreviaTheme.colors.background,
                shape = RectangleShape,
            ),
        state = listState,
        contentPadding = PaddingValues(bottom = 32.dp),
    ) {
        // Rows are keyed by position, so a product that moves gets a new key. Each row passes its
        // index, the list size and the endReached and moreProductLoading flags to
        // FinishListObserver, whose onFinish emits LoadNextPage.
        itemsIndexed(
            items = state.productPairs,
            key = { index, _ -> index },
            contentType = { _, _ -> "productRowItem" },
        ) { index, productPair ->
            FinishListObserver(
                currentIndex = index,
                totalItemsCount = state.productPairs.size,
                isScrolling = state.endReached,
                isLoading = state.moreProductLoading,
                onFinish = { onEvent(AllBrandProductsScreenEvent.LoadNextPage) },
            )

            // Each callback wraps its argument in the matching event. ToggleFavoriteClick receives
            // (isFavorite, product) but builds the event as (product, isFavorite).
            ProductRowItem(
                pair = productPair,
                onProductClick = { onEvent(AllBrandProductsScreenEvent.OnProductClick(it)) },
                onSelectProductClick = { onEvent(AllBrandProductsScreenEvent.SelectProductClick(it)) },
                onAddToCartClick = { onEvent(AllBrandProductsScreenEvent.AddToCartClick(it)) },
                onOpenCartClick = { onEvent(AllBrandProductsScreenEvent.OpenCartClick) },
                onSubscribeClick = { onEvent(AllBrandProductsScreenEvent.SubscribeClick(it)) },
                onUnsubscribeClick = { onEvent(AllBrandProductsScreenEvent.UnsubscribeClick(it)) },
                onToggleFavoriteClick = { isFavorite, product ->
                    onEvent(AllBrandProductsScreenEvent.ToggleFavoriteClick(product, isFavorite))
                },
                onMediaSelected = { onEvent(AllBrandProductsScreenEvent.OnMediaSelected(it)) },
                onAdvInfoClick = { onEvent(AllBrandProductsScreenEvent.OnAdvInfoClick(it)) },
            )
        }
    }
}
