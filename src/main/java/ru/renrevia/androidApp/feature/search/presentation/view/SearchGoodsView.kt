/*
 * Renders the search results as one lazy list that reads everything from SearchViewState and
 * reports every user action as a SearchScreenEvent through onEvent. The list starts with a header
 * item for sort and filters, followed by one item per product pair. Each product item also asks
 * for the next page through FinishListObserver and, at index 4, adds a banner carousel. The only
 * state held here is the scroll position; new data arrives as a new state from the caller.
 */
package ru.renrevia.androidApp.feature.search.presentation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.BannerCarousel
import ru.renrevia.androidApp.ui.components.FinishListObserver
import ru.renrevia.androidApp.ui.components.appliedfilters.AppliedFilters
import ru.renrevia.androidApp.ui.components.sortAndFilterView
import ru.renrevia.androidApp.ui.components.productcarditem.ProductRowItem
import ru.renrevia.feature.search.domain.model.SearchScreenEvent
import ru.renrevia.feature.search.domain.model.SearchViewState

@Composable
fun SearchGoodsView(
state: SearchViewState,
onEvent: (SearchScreenEvent) -> Unit
)
{
    // Remembered across recompositions, so appending a page keeps the user's scroll position; the
    // effect below also uses it to jump back to the top.
    val listState = rememberLazyListState()
    // Keyed on the flag, so the effect restarts only when scrollToTop changes value. Two states in
    // a row with true scroll only once; the flag must go back to false before it can scroll again.
    LaunchedEffect(state.scrollToTop)
    {
        if (state.scrollToTop)
            // Index 0 is the sortAndFilter header item, and this jump has no animation.
            listState.scrollToItem(index = 0)
    }
    // The 56dp top padding is applied outside the list, so the viewport itself starts lower. The
    // contentPadding of 6dp at the top and 32dp at the bottom scrolls together with the items.
    LazyColumn(
        modifier = Modifier.fillMaxSize()
            .background(RenreviaTheme.colors.backgroundPrimary)
            .padding(top = 56.dp),
        contentPadding = PaddingValues(
            top = 6.dp,
            bottom = 32.dp
        ),
        state = listState
    )
    {
        // Sort and filter bar with the applied filters above the results, as in the empty view.
        item(key = "sortAndFilter") {
            // The clicks only emit events; any dialog is opened by whoever handles
            // OpenFilterDialog or OpenSortDialog.
            sortAndFilterView(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 10.dp).fillMaxWidth(),
                type = state.currentSort,
                count = state.filterCount,
                onFilterClick = { onEvent(SearchScreenEvent.OpenFilterDialog) },
                onSortClick = { onEvent(SearchScreenEvent.OpenSortDialog) })
            // The applied-filter row is composed only when there is at least one filter, so the
            // header gets shorter when none are set.
            if (state.appliedFilters.isNotEmpty()) AppliedFilters(
                modifier = Modifier.fillMaxWidth().padding(bottom = 10.dp),
                list = state.appliedFilters,
                onClear = { onEvent(SearchScreenEvent.ClearFiltersClick) },
                onClick = { onEvent(SearchScreenEvent.OnAppliedFilterClick(it)) })
        }
        // The key mixes the index with the first product's id, for example "productRowItem_0_42",
        // so keys stay unique even if an id repeats. Each row also passes endReached (as
        // isScrolling) and moreProductLoading to FinishListObserver, whose onFinish is the only
        // place that emits LoadNextPage.
        itemsIndexed(
            items = state.productPairs,
            key = { index, it -> "productRowItem_${index}_${it.first.id}" },
            contentType = { _, _ -> "productRowItem" },
        )
        { index, pairList ->
            FinishListObserver(
                currentIndex = index,
                totalItemsCount = state.productPairs.size,
                isScrolling = state.endReached,
                isLoading = state.moreProductLoading,
                onFinish = {
                    onEvent(
                        SearchScreenEvent.LoadNextPage
                    )
                }
            )
            // Each callback just wraps its argument in the matching event; ToggleFavoriteClick
            // passes along the boolean exactly as the row supplies it.
            ProductRowItem(
                pair = pairList,
                onProductClick =
                    { product ->
                        onEvent(
                            SearchScreenEvent.OnProductClick(product = product)
                        )
                    },
                onSelectProductClick = { product ->
                    onEvent(
                        SearchScreenEvent.SelectProductClick(product = product)
                    )
                },
                onAddToCartClick = { product ->
                    onEvent(
                        SearchScreenEvent.AddToCartClick(product = product)
                    )
                },
                onOpenCartClick = { onEvent(SearchScreenEvent.OpenCartClick) },
                onSubscribeClick = { product ->
                    onEvent(
                        SearchScreenEvent.SubscribeClick(product = product)
                    )
                },
                onUnsubscribeClick = { product ->
                    onEvent(
                        SearchScreenEvent.UnsubscribeClick(product = product)
                    )
                },
                onToggleFavoriteClick = { isFove, product ->
                    onEvent(
                        SearchScreenEvent.ToggleFavoriteClick(product = product, favorite = isFove)
                    )
                },
                onMediaSelected = { content ->
                    onEvent(
                        SearchScreenEvent.OnMediaSelected(media = content)
                    )
                },
                onAdvInfoClick = { product ->
                    onEvent(
                        SearchScreenEvent.OnAdvInfoClick(advInfo = product)
                    )
                }
            )
            // Recomputed for every row. With 3 rows this is false, so no banner is shown; with 7
            // rows the banner appears once, under the row at index 4.
            val showThroughBanner = state.throughBanners.isNotEmpty() && state.productPairs.size >=5
            // The banner carousel is placed right after the fifth product row
            if(showThroughBanner && index==4)
                // The carousel lives inside the same lazy item as that row, so it shares the row's
                // key and scrolls, composes and disposes together with it.
                BannerCarousel(
                    banners = state.throughBanners,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 2.dp, bottom = 4.dp)
                )
        }
    }
}
