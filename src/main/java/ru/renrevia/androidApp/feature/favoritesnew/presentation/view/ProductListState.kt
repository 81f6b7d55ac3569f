/*
 * Builds the Compose pieces of the favorites screen: a placeholder for an empty list, a horizontal
 * row of favorite lists and a vertical column of product rows. None of them changes data itself;
 * every gesture becomes a MainFavoritesScreenEvent handed to a callback supplied by the caller.
 * The product column reads its rows, paging flags and scroll request from MainFavoritesViewState
 * and keeps only its own scroll position.
 */
package ru.renrevia.androidApp.feature.favoritesnew.presentation.view

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.ui.components.FinishListObserver
import ru.renrevia.androidApp.ui.components.productcarditem.ProductRowItem
import ru.renrevia.feature.favoriteslist.domain.model.FavHorizontalListModel
import ru.renrevia.feature.favoritesnew.domain.model.MainFavoritesScreenEvent
import ru.renrevia.feature.favoritesnew.domain.model.MainFavoritesViewState

@Composable
internal fun EmptyFavListPlaceholder(isEmpty: Boolean) {
    // When isEmpty is false nothing is emitted, so the caller can always place this in the layout.
    if (isEmpty) {
        EmptyFavListItem(modifier = Modifier.fillMaxWidth(1f).padding(top = 30.dp))
    }
}

@Composable
internal fun HorizontalFavLists(
    list: List<FavHorizontalListModel>,
    onItemClick: (MainFavoritesScreenEvent) -> Unit
) {
    LazyRow(
        modifier = Modifier
            .padding(top = 16.dp)
            .fillMaxWidth(1f),
        contentPadding = PaddingValues(start = 16.dp, end = 14.dp)
    ) {
        // Items are keyed by position, so a removed or reordered list is matched to the old item
        // at that index, not by identity.
        itemsIndexed(list, key = { index, _ -> index }) { _, model ->
            HorizontalListItemWithModel(model) {
                // The whole model is sent with the event, so the handler gets the tapped list
                // without looking it up.
                onItemClick(MainFavoritesScreenEvent.OnFavListClick(favList = model))
            }
        }
    }
}

@Composable
internal fun ProductListState(
    state: MainFavoritesViewState,
    onEvent: (MainFavoritesScreenEvent) -> Unit,
    topPadding: Dp,
) {
    // Remembered here so the effect below and the column share one scroll position across
    // recompositions.
    val listState = rememberLazyListState()

    // The effect restarts only when scrollToTop changes value. If it stays true, later
    // recompositions do not scroll again. A change from true to false and back to true scrolls
    // again.
    LaunchedEffect(state.scrollToTop) {
        if (state.scrollToTop) {
            // Jumps straight to the first row without animation.
            listState.scrollToItem(0)
        }
    }

    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = listState,
        contentPadding = PaddingValues(top = topPadding, bottom = 32.dp)
    ) {
        // Each element of productPairs fills one row. The shared contentType lets the column reuse
        // row layouts. The index keys tie rows to positions.
        itemsIndexed(
            items = state.productPairs,
            key = { index, _ -> index },
            contentType = { _, _ -> "productRowItem" }) { index, pair ->
            FinishListObserver(
                index,
                state.productPairs.size,
                state.endReached,
                state.moreProductLoading,
                { onEvent(MainFavoritesScreenEvent.LoadNextPage) })
            // onToggleFavoriteClick ignores its first argument and always sends
            // DeleteFavoriteProduct, so a toggle on this screen can only remove a favorite.
            ProductRowItem(
                pair = pair,
                onProductClick = { model ->
                    onEvent(
                        MainFavoritesScreenEvent.OnProductClick(
                            model
                        )
                    )
                },
                onAddToCartClick = { model ->
                    onEvent(
                        MainFavoritesScreenEvent.AddToCartClick(
                            model
                        )
                    )
                },
                onOpenCartClick = { onEvent(MainFavoritesScreenEvent.OpenCartClick) },
                onSubscribeClick = { model ->
                    onEvent(
                        MainFavoritesScreenEvent.SubscribeClick(
                            model
                        )
                    )
                },
                onUnsubscribeClick = { model ->
                    onEvent(
                        MainFavoritesScreenEvent.UnsubscribeClick(
                            model
                        )
                    )
                },
                onToggleFavoriteClick = { _, model ->
                    onEvent(
                        MainFavoritesScreenEvent.DeleteFavoriteProduct(
                            model
                        )
                    )
                },
                onMediaSelected = { model ->
                    onEvent(
                        MainFavoritesScreenEvent.OnMediaSelected(
                            media = model
                        )
                    )
                },
                onAdvInfoClick = { model ->
                    onEvent(
                        MainFavoritesScreenEvent.OnAdvInfoClick(model)
                    )
                }
            )
        }
    }
}
