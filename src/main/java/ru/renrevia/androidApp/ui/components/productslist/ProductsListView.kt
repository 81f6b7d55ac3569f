/*
 * Shows a scrolling list of product rows, each holding one product and an optional second one,
 * under an optional header. One LazyListState is shared by the scroll-to-top effect and the
 * LazyColumn, so both act on the same scroll position. For each row, the current index, the row
 * count and the state's end-reached and loading flags go to FinishListObserver together with
 * onLoadNextPage. ProductRowItem then draws the pair, and every click callback is passed through
 * unchanged, so the caller handles all actions.
 */
package ru.renrevia.androidApp.ui.components.productslist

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
import ru.renrevia.feature.core.domain.model.AdvInfoModel
import ru.renrevia.feature.core.domain.model.MainProductModel
import ru.renrevia.feature.core.domain.model.ProductListViewState
import ru.renrevia.feature.core.domain.model.ProductMediaContent

/**
 * Компонент для отображения списка товаров с поддержкой различных состояний
 */
@Composable
fun ProductsListView(
    state: ProductListViewState,
    topPadding: Dp,
    header: (@Composable () -> Unit)? = null,
    onLoadNextPage: () -> Unit,
    onProductClick: (MainProductModel) -> Unit,
    onSelectProductClick: (MainProductModel) -> Unit,
    onAddToCartClick: (MainProductModel) -> Unit,
    onOpenCartClick: () -> Unit,
    onSubscribeClick: (MainProductModel) -> Unit,
    onUnsubscribeClick: (MainProductModel) -> Unit,
    onToggleFavoriteClick: (Boolean, MainProductModel) -> Unit,
    onMediaSelected: (ProductMediaContent) -> Unit,
    onAdvInfoClick: (AdvInfoModel) -> Unit
) {
    // The state is remembered, so the scroll position survives recomposition when new pages are
    // appended.
    val listState = rememberLazyListState()
    // Each screen's state holds rows of Pair<MainProductModel, MainProductModel?>.
    @Suppress("UNCHECKED_CAST")
    val pairs = state.productPairs as List<Pair<MainProductModel, MainProductModel?>>

    // Прокрутка к началу списка при смене состояния
    LaunchedEffect(state.scrollToTop) {
        // Runs on first composition and whenever scrollToTop changes, not on every page load. The
        // list jumps back to index 0, which is the header when one is given.
        if (state.scrollToTop) {
            listState.scrollToItem(0)
        }
    }

    // Padding sits inside the scroll area, so the first item starts topPadding below the top edge
    // and can still scroll under it.
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = listState,
        contentPadding = PaddingValues(top = topPadding, bottom = 32.dp)
    ) {
        // The header is a separate item, so row indices from itemsIndexed still start at 0, while
        // the list's own positions shift by one.
        if (header != null) {
            item { header() }
        }

        // Keys are row positions, not product identities, so any item state stays with a position
        // if rows are inserted or reordered. For example, with 10 rows the indices run from 0 to
        // 9, compared against a count of 10.
        itemsIndexed(
            items = pairs,
            key = { index, _ -> index },
            contentType = { _, _ -> "productRowItem" }
        ) { index, item ->
            // Проверяем достижение конца списка для пагинации
            FinishListObserver(
                currentIndex = index,
                totalItemsCount = state.productPairs.size,
                isScrolling = state.endReached,
                isLoading = state.moreProductLoading,
                onFinish = onLoadNextPage
            )

            // The second element of the pair may be null.
            ProductRowItem(
                pair = item,
                onProductClick = onProductClick,
                onSelectProductClick = onSelectProductClick,
                onAddToCartClick = onAddToCartClick,
                onOpenCartClick = onOpenCartClick,
                onSubscribeClick = onSubscribeClick,
                onUnsubscribeClick = onUnsubscribeClick,
                onToggleFavoriteClick = onToggleFavoriteClick,
                onMediaSelected = onMediaSelected,
                onAdvInfoClick = onAdvInfoClick
            )
        }
    }
}
