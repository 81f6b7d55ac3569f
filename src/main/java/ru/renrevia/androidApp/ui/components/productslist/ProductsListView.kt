package ru.renrevia.androidApp.ui.components.productslist

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.item
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.ui.components.FinishListObserver
import ru.renrevia.androidApp.ui.components.productcarditem.ProductRowItem
import ru.renrevia.feature.core.domain.model.ProductListViewState

/**
 * Компонент для отображения списка товаров с поддержкой различных состояний
 */
@Composable
fun ProductsListView(
    state: ProductListViewState,
    topPadding: Dp,
    showHeader: Boolean,
    showFooter: Boolean,
    onFinish: () -> Unit,
    onRefresh: () -> Unit,
    onLoadMore: () -> Unit,
    onFavoriteClick: (Product) -> Unit,
    onCartClick: (Product) -> Unit,
    onDetailsClick: (Product) -> Unit,
    onShareClick: () -> Unit,
    onCompareClick: (Product) -> Unit,
    onReviewClick: (Product) -> Unit,
    onQuantityChange: (Product, Int) -> Unit ,
    onImageClick: (Product) -> Unit ,
    onBuyClick: (Product) -> Unit,
    onRetry: () -> Unit,
    onSortChange: (Int) -> Unit
) {
    val listState = rememberLazyListState()

    // Прокрутка к началу списка при смене состояния
    LaunchedEffect(state.hasMore) {
        // Runs on first composition and whenever hasMore changes, not on every page load. A list
        // that starts with more pages, or gains them again, jumps back to index 0, which is the
        // header when showHeader is set.
        if (state.hasMore) {
            listState.scrollToItem(0)
        }
    }

    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = listState,
        contentPadding = PaddingValues(top = topPadding, bottom = 32.dp)
    ) {
        if (showHeader) {
            item {
                ProductsListHeader(
                    state = state,
                    onRefresh = onRefresh,
                    onSortChange = onSortChange
                )
            }
        }

        // Keys are list positions, so per-row remembered state belongs to the slot rather than the
        // product: if the list is reordered or an item is removed, the state moves to whatever
        // product lands at that index.
        itemsIndexed(
            items = state.items,
            key = { index, _ -> index },
            contentType = { _, _ -> "productRowItem" }
        ) { index, item ->
            // Проверяем достижение конца списка для пагинации
            FinishListObserver(
                index = index,
                totalItems = state.items.size,
                isLoading = state.isLoading,
                isRefreshing = state.isRefreshing,
                onAction = onLoadMore
            )

            ProductRowItem(
                item = item,
                onFavoriteClick = onFavoriteClick,
                onCartClick = onCartClick,
                onDetailsClick = onDetailsClick,
                onShareClick = onShareClick,
                onCompareClick = onCompareClick,
                onReviewClick = onReviewClick,
                onQuantityChange = onQuantityChange,
                onImageClick = onImageClick,
                onBuyClick = onBuyClick
            )
        }

        if (showFooter) {
            item {
                ProductsListFooter(
                    state = state,
                    onFinish = onFinish,
                    onRetry = onRetry
                )
            }
        }
    }
}
