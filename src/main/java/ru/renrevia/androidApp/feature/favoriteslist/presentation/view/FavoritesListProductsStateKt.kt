/*
 * Renders the favorites product list from a FavoritesListViewState and turns each user action into
 * a FavoritesListScreenEvent for onEvent. Only the list's scroll position is held here.
 * productPairs supplies the rows, and the scrollToTop, endReached and moreProductLoading flags
 * drive scrolling and paging. Each row pairs a FinishListObserver, whose callback requests the
 * next page, with a ProductRowItem whose callbacks map onto screen events.
 */
package ru.renrevia.androidApp.feature.favoriteslist.presentation.view

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.FinishListObserver
import ru.renrevia.androidApp.ui.components.productcarditem.ProductRowItem
import ru.renrevia.feature.favoriteslist.domain.model.FavoritesListScreenEvent
import ru.renrevia.feature.favoriteslist.domain.model.FavoritesListViewState

@Composable
internal fun FavoritesListProductsState(
    state: FavoritesListViewState,
    onEvent: (FavoritesListScreenEvent) -> Unit
) {
    // Remembered across recompositions so the scroll position survives state updates and can be
    // reset by the effect below.
    val listState = rememberLazyListState()

    // Keyed on the flag, so the effect restarts only when scrollToTop changes; a state that keeps
    // it true does not scroll again, and a change to false runs the effect without scrolling.
    LaunchedEffect(state.scrollToTop) {
        if (state.scrollToTop) listState.scrollToItem(0)
    }

    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = 56.dp),
        state = listState,
        contentPadding = PaddingValues(bottom = 32.dp)
    ) {
        // Each row shows one pair of products. Keys are list positions, so removing a pair shifts
        // the keys of every row after it.
        itemsIndexed(
            items = state.productPairs,
            key = { index, _ -> index },
            contentType = { _, _ -> "productRowItem" }
        ) { index, pair ->
            FinishListObserver(
                currentIndex = index,
                totalItemsCount = state.productPairs.size,
                isScrolling = state.endReached,
                isLoading = state.moreProductLoading
            ) {
                // The observer receives the row index, productPairs.size and the two flags; paging
                // itself is left to the event handler.
                onEvent(FavoritesListScreenEvent.LoadNextPage)
            }
            // The favorite toggle ignores its first argument and always sends
            // DeleteFavoriteProduct, so here toggling only removes.
            ProductRowItem(
                pair = pair,
                onProductClick = { product ->
                    onEvent(FavoritesListScreenEvent.OnProductClick(product))
                },
                onAddToCartClick = { product ->
                    onEvent(
                        FavoritesListScreenEvent.AddToCartClick(
                            product = product
                        )
                    )
                },
                onOpenCartClick = {
                    onEvent(FavoritesListScreenEvent.OpenCartClick)
                },
                onSubscribeClick = { product ->
                    onEvent(
                        FavoritesListScreenEvent.SubscribeClick(product)
                    )
                },
                onUnsubscribeClick = { product ->
                    onEvent(
                        FavoritesListScreenEvent.UnsubscribeClick(product)
                    )
                },
                onToggleFavoriteClick = { _, product ->
                    onEvent(
                        FavoritesListScreenEvent.DeleteFavoriteProduct(product)
                    )
                },
                onMediaSelected = { typedMedia ->
                    onEvent(
                        FavoritesListScreenEvent.OnMediaSelected(typedMedia)
                    )
                },
                onAdvInfoClick = { item ->
                    onEvent(
                        FavoritesListScreenEvent.OnAdvInfoClick(item)
                    )
                },
            )
        }
    }
}

/**
 * The two padding calls stack: 8 dp above the text and 16 dp on each side.
 */
@Composable
fun SectionTitle(text: String) = Text(
    modifier = Modifier
        .fillMaxWidth()
        .padding(top = 8.dp)
        .padding(horizontal = 16.dp),
    text = text,
    style = RenreviaTheme.typography.titleStyle,
    color = RenreviaTheme.colors.textSecondary
)
