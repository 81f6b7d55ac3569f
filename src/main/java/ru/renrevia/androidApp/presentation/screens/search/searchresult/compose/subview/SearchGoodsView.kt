/*
 * Shows search results as a scrolling column of product pairs and sends every user action back out
 * as a SearchScreenEvent through obtainEvent. The view keeps no data of its own: viewState
 * supplies the rows, the paging flags and the banners. Only the scroll position is remembered
 * here. A flag in the state can ask for a jump to the top, and each row carries an observer that
 * can request the next page.
 */
package ru.renrevia.androidApp.presentation.screens.search.searchresult.compose.subview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.BannerCarousel
import ru.renrevia.androidApp.ui.components.FinishListObserver
import ru.renrevia.androidApp.ui.components.productcarditem.ProductRowItem
import ru.renrevia.domain.search.searchresult.SearchScreenEvent
import ru.renrevia.domain.search.searchresult.SearchViewState

@Composable
fun SearchGoodsView(viewState: SearchViewState, obtainEvent: (SearchScreenEvent) -> Unit) {
    // Remembered so the scroll position survives recomposition. The effect below drives this same
    // state.
    val listState: LazyListState = rememberLazyListState()
    // Keyed on the flag, so the effect restarts only when scrollToTop changes value. Going from
    // false to true scrolls once, but a flag that stays true causes no further jumps.
    LaunchedEffect(viewState.scrollToTop) {
        if (viewState.scrollToTop) {
            listState.scrollToItem(0)
        }
    }
    // The 56 dp outer padding pushes the whole list down from the top edge. The content padding
    // adds space inside the scrollable area.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(color = RenreviaTheme.colors.background, shape = RectangleShape)
            .padding(top = 56.dp),
        state = listState,
        contentPadding = PaddingValues(top = 6.dp, bottom = 32.dp)
    ) {
        // Items are keyed by position. The row at index 3 keeps key 3 even if a different pair
        // ends up there.
        itemsIndexed(
            items = viewState.productPairs,
            key = { index, _ -> index },
            contentType = { _, pair -> pair },
        ) { index, pair ->
            FinishListObserver(
                listIndex = index,
                listSize = viewState.productPairs.size,
                endReached = viewState.endReached,
                moreCatalogGoodsLoading = viewState.moreProductLoading,
            ) { obtainEvent(SearchScreenEvent.LoadNextPage) }

            // Product-level callbacks forward the product they receive. Opening the cart sends an
            // event with no payload.
            ProductRowItem(
                pair = pair,
                onProductClick = { product -> obtainEvent(SearchScreenEvent.OnProductClick(product)) },
                onSelectProductClick = { product -> obtainEvent(SearchScreenEvent.SelectProductClick(product)) },
                onAddToCartClick = { product -> obtainEvent(SearchScreenEvent.AddToCartClick(product)) },
                onOpenCartClick = { obtainEvent(SearchScreenEvent.OpenCartClick) },
                onSubscribeClick = { product -> obtainEvent(SearchScreenEvent.SubscribeClick(product)) },
                onUnsubscribeClick = { product -> obtainEvent(SearchScreenEvent.UnsubscribeClick(product)) },
                onToggleFavoriteClick = { isFavorite, product -> obtainEvent(SearchScreenEvent.ToggleFavoriteClick(isFavorite, product)) },
                onMediaSelected = { mediaContent ->
                    obtainEvent(
                        SearchScreenEvent.OnMediaSelected(
                            mediaContent = mediaContent
                        )
                    )
                },
                onAdvInfoClick = { advInfoModel -> obtainEvent(SearchScreenEvent.OnAdvInfoClick(advInfoModel)) }
            )

            // The through banner is shown after the fifth product once enough products are loaded
            val throughBanner = viewState.throughBanners.isNotEmpty() && viewState.productPairs.size >= 5
            // Index counts pairs, so index 4 is the fifth row. With four or fewer rows, no banner
            // appears.
            if (throughBanner && index == 4) {
                // Placed inside the index-4 item, so the carousel scrolls and is recycled together
                // with that row.
                BannerCarousel(
                    banners = viewState.throughBanners,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            top = 2.dp,
                            bottom = 4.dp,
                        )
                )
            }
        }
    }
}
