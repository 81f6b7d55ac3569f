package ru.renrevia.androidApp.feature.actiondetail.presentation.view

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
import ru.renrevia.feature.actiondetail.domain.model.ActionDetailScreenEvent
import ru.renrevia.feature.actiondetail.domain.model.ActionDetailViewState

import unnamed.ActionLoadedInfoListContent

@Composable
fun ActionLoadedInfoView(
    state: ActionDetailViewState,
    onEvent: (ActionDetailScreenEvent) -> Unit,
    topPadding: Dp,
) {
    // Kept here so the scroll effect and the LazyColumn share one scroll position.
    val listState = rememberLazyListState()

    // Keyed on the flag, so the scroll reruns only when scrollToTop changes; if it stays true,
    // later recompositions do not scroll again.
    LaunchedEffect(state.scrollToTop) {
        if (state.scrollToTop) {
            // Index 2 counts every item emitted by ActionLoadedInfoListContent before the
            // products, so adding or removing items there shifts where this scroll lands.
            listState.scrollToItem(2)
        }
    }

    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = listState,
        contentPadding = PaddingValues(top = topPadding, bottom = 30.dp)
    ) {
        // Emitted before the product rows, so these items always come first in the list.
        ActionLoadedInfoListContent(state, onEvent)

        itemsIndexed(
            items = state.productPairs,
            key = { index, _ -> index },
            contentType = { _, _ -> "productRowItem" }
        ) { index, item ->
            // Requests the next page once the end of the list is reached
            FinishListObserver(
                itemsLength = state.productPairs.size,
                currentIndex = index,
                endReached = state.endReached,
                moreProductLoading = state.moreProductLoading,
                loadNextPage = {
                    onEvent(ActionDetailScreenEvent.LoadNextPage)
                }
            )
            ProductRowItem(
                item = item,
                onProductClick = { product ->
                    onEvent(ActionDetailScreenEvent.OnProductClick(product))
                },
                onFavoriteClick = { product ->
                    onEvent(ActionDetailScreenEvent.SelectProductClick(product))
                },
                onToCartClick = { product ->
                    onEvent(ActionDetailScreenEvent.AddToCartClick(product))
                },
                onGoToCartClick = {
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
