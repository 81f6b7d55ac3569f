/*
 * Renders the favorites product list as a lazy column built from a view state and reports user
 * actions back through one event callback. The view state supplies the product pairs, the paging
 * flags and a scroll-to-top flag. The composable keeps its own scroll state and jumps to the first
 * row when that flag is set. It asks for more data through FinishListObserver and turns each row
 * callback into a screen event. A separate title composable styles a heading with the theme.
 */
package ru.renrevia.androidApp.presentation.screens.favoritesnew.favoriteslist.compose.components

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
import ru.renrevia.domain.favoritesNew.models.favoritesList.FavoritesListScreenEvent
import ru.renrevia.domain.favoritesNew.models.favoritesList.FavoritesListViewState

@Composable
fun FavoritesListProductsState(
    viewState: FavoritesListViewState,
    obtainEvent: (FavoritesListScreenEvent) -> Unit,
) {
    // Remembered so the scroll position survives recomposition; the effect below drives it
    // directly.
    val listState = rememberLazyListState()

    // Keyed on the flag, so the effect restarts only when the flag changes; if it stays true,
    // later requests will not scroll again until it has gone false.
    LaunchedEffect(viewState.scrollToTop) {
        if (viewState.scrollToTop) {
            // Jumps without animation to the first row.
            listState.scrollToItem(0)
        }
    }

    // The top padding leaves 56dp above the list, and the bottom content padding keeps the last
    // row clear of the screen edge.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = 56.dp),
        state = listState,
        contentPadding = PaddingValues(bottom = 32.dp),
        content = {
            val itemsPairs = viewState.productPairs
            itemsIndexed(
                items = itemsPairs,
                key = { _, item -> item.first.productId },
                contentType = { _, item -> item },
            ) { index, item ->
                // Requests the next page once the end of the list is reached
                FinishListObserver(
                    index = index,
                    listSize = viewState.productPairs.size,
                    endReached = viewState.endReached,
                    loadNextPage = viewState.moreProductLoading,
                ) {
                    obtainEvent(FavoritesListScreenEvent.LoadNextPage)
                }

                // The deleteProduct callback ignores its first argument and sends only the model
                // in the delete event.
                ProductRowItem(
                    item = item,
                    onItemClick = {
                            obtainEvent(FavoritesListScreenEvent.OnProductClick(it))
                        },
                    onAddToCart = {
                            model ->
                        obtainEvent(FavoritesListScreenEvent.AddToCartClick(model))
                    },
                    openCartAnimation = {
                            obtainEvent(FavoritesListScreenEvent.OpenCartClick)
                    },
                    addPriceDropSubscribe = { obtainEvent(FavoritesListScreenEvent.SubscribeClick(it)) },
                    deletePriceDropSubscribe = { obtainEvent(FavoritesListScreenEvent.UnsubscribeClick(it)) },
                    deleteProduct = { _, model -> obtainEvent(FavoritesListScreenEvent.DeleteFavoriteProduct(model)) },
                    onMediaSelected = { content -> obtainEvent(FavoritesListScreenEvent.OnMediaSelected(content)) },
                    onAdvInfoClick = { it -> obtainEvent(FavoritesListScreenEvent.OnAdvInfoClick(it)) }
                )
            }
        }
    )
}

/**
 * Full-width heading with 8dp top and 16dp side padding, styled with the theme title colour and
 * typography.
 */
@Composable
fun ListTitle(title: String) {
    Text(
        text = title,
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp)
            .padding(horizontal = 16.dp),
        color = RenreviaTheme.colors.titleText,
        style = RenreviaTheme.typography.title,
    )
}
