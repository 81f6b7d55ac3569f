/*
 * Composables for the main favorites screen: an empty-state placeholder, a horizontal row of
 * favorite lists and a vertical, paged list of product pairs. Nothing here changes state; every
 * click and page request becomes a MainFavoritesScreenEvent passed to the given callback. What is
 * shown comes only from the arguments. ProductListState scrolls back to the first row when the
 * view state's scrollToTop flag turns true.
 */
package ru.renrevia.androidApp.presentation.screens.favoritesnew.mainfavorites.compose.components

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
import ru.renrevia.domain.favoritesNew.models.FavHorizontalListModel
import ru.renrevia.domain.favoritesNew.models.mainFavorites.MainFavoritesScreenEvent
import ru.renrevia.domain.favoritesNew.models.mainFavorites.MainFavoritesViewState

@Composable
fun EmptyFavSection(isEmpty: Boolean) {
    // The early return emits nothing when favorites exist, so callers can always place this
    // section without checking the flag themselves.
    if (!isEmpty) return
    EmptyFavListItem(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 30.dp)
    )
}

@Composable
fun HorizontalFavLists(
    favLists: List<FavHorizontalListModel>,
    onEvent: (MainFavoritesScreenEvent) -> Unit
) {
    LazyRow(
        modifier = Modifier
            .padding(top = 16.dp)
            .fillMaxWidth(),
        contentPadding = PaddingValues(start = 16.dp, end = 14.dp)
    ) {
        // Index keys tie each slot to a position, so after an insert or removal any remembered
        // item state stays with the position, not with the list model.
        itemsIndexed(favLists, key = { index, _ -> index }) { _, item ->
            FavHorizontalListItem(
                item = item,
                onClick = { onEvent(MainFavoritesScreenEvent.OnFavListClick(item)) }
            )
        }
    }
}

/**
 * topPadding goes into contentPadding, so the first row starts below it while rows can still
 * scroll through that space.
 */
@Composable
fun ProductListState(
    viewState: MainFavoritesViewState,
    obtainEvent: (MainFavoritesScreenEvent) -> Unit,
    topPadding: Dp
) {
    val listState = rememberLazyListState()
    // The effect restarts only when scrollToTop changes value. A flag that stays true over several
    // recompositions scrolls once, and the check inside skips the run started by the flip back to
    // false.
    LaunchedEffect(viewState.scrollToTop) {
        if (viewState.scrollToTop) listState.scrollToItem(0)
    }
    // Reading the pairs once means the observer's totalCount and the rendered items come from the
    // same list.
    val list = viewState.productPairs
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = listState,
        contentPadding = PaddingValues(top = topPadding, bottom = 32.dp)
    ) {
        // Keys are positions, so equal pairs never give duplicate keys. Every item shares one
        // content type, so slots are reused across all rows.
        itemsIndexed(list, key = { index, _ -> index }, contentType = { _, _ -> "productPair" }) { index, pair ->
            // Requests the next page once the end of the list is reached
            FinishListObserver(
                index = index,
                totalCount = list.size,
                endReached = viewState.endReached,
                isLoading = viewState.moreProductLoading,
                loadData = { obtainEvent(MainFavoritesScreenEvent.LoadNextPage) }
            )
            // The delete callback's first argument is dropped; only the product is sent with the
            // event.
            ProductRowItem(
                item = pair,
                onClick = { obtainEvent(MainFavoritesScreenEvent.OnProductClick(it)) },
                onAddToCartClick = { obtainEvent(MainFavoritesScreenEvent.AddToCartClick(it)) },
                onOpenCartClick = { obtainEvent(MainFavoritesScreenEvent.OpenCartClick) },
                onSubscribeClick = { obtainEvent(MainFavoritesScreenEvent.SubscribeClick(it)) },
                unsubscribe = { obtainEvent(MainFavoritesScreenEvent.UnsubscribeClick(it)) },
                onDeleteClick = { _, product ->
                    obtainEvent(MainFavoritesScreenEvent.DeleteFavoriteProduct(product))
                },
                onImageSelected = { obtainEvent(MainFavoritesScreenEvent.OnMediaSelected(it)) },
                onAdvInfoClick = { obtainEvent(MainFavoritesScreenEvent.OnAdvInfoClick(it)) }
            )
        }
    }
}
