/*
 * Renders a subcategory's products as a lazy column with one row per product pair, plus a separate
 * composable for the product-count label. The view keeps no data of its own. It reads everything
 * from SubcategoryProductsViewState and turns every row callback into a
 * SubcategoryProductsScreenEvent passed to onEvent, so the state holder decides what each click
 * and each next-page request does. Scroll position lives in a remembered LazyListState that the
 * state can reset through its scrollToTop flag.
 */
package ru.renrevia.androidApp.feature.subcategoryproducts.presentation.view

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.FinishListObserver
import ru.renrevia.androidApp.ui.components.productcarditem.ProductRowItem
import ru.renrevia.feature.subcategoryproducts.domain.model.SubcategoryProductsScreenEvent
import ru.renrevia.feature.subcategoryproducts.domain.model.SubcategoryProductsViewState

@Composable
fun ProductCountTitle(
    count: Int,
    modifier: Modifier,
) {
    // count is passed twice: once to pick the plural form and once as the format argument, so 1
    // and 5 can get different wordings while both still show the number.
    Text(
        text = pluralStringResource(R.plurals.product_count, count, count),
        modifier = modifier,
        color = RenreviaTheme.colors.secondaryText,
        style = RenreviaTheme.typography.body,
    )
}

@Composable
fun SubcategoryProductsView(
    state: SubcategoryProductsViewState,
    topPadding: Dp,
    onEvent: (SubcategoryProductsScreenEvent) -> Unit,
) {
    // Remembered across recompositions so that new state does not reset the scroll position; from
    // code, only scrollToTop moves it.
    val listState = rememberLazyListState()
    // Jump back to the first item whenever the state requests it
    LaunchedEffect(state.scrollToTop) {
        // The effect restarts only when scrollToTop changes value, so a flag that stays true
        // scrolls once, and switching back to false does nothing.
        if (state.scrollToTop) {
            listState.scrollToItem(index = 0)
        }
    }
    // The first row is offset by the caller's topPadding, and the bottom 32 dp leaves space after
    // the last row.
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = listState,
        contentPadding = PaddingValues(top = topPadding, bottom = 32.dp),
    ) {
        // Each row hands the observer its index, the full pair count, endReached and
        // moreProductLoading, and the observer's onFinish sends LoadNextPage, so paging is
        // requested from inside row composition.
        val items = state.productPairs
        // Keys are positions, not product ids, so a row's remembered state stays with its index if
        // pairs are reordered or inserted. All rows share one content type, which lets the column
        // reuse compositions between them.
        itemsIndexed(
            items = items,
            key = { index, _ -> index },
            contentType = { _, _ -> "productRowItem" },
        ) { index, pair ->
            FinishListObserver(
                currentIndex = index,
                totalItemsCount = state.productPairs.size,
                isScrolling = state.endReached,
                isLoading = state.moreProductLoading,
                onFinish = { onEvent(SubcategoryProductsScreenEvent.LoadNextPage) },
            )
            // Each callback only wraps its argument in the matching event; ToggleFavoriteClick
            // takes the product first, the reverse of the order the row supplies.
            ProductRowItem(
                pair = pair,
                onProductClick = { product ->
                    onEvent(SubcategoryProductsScreenEvent.OnProductClick(product))
                },
                onSelectProductClick = { product ->
                    onEvent(SubcategoryProductsScreenEvent.SelectProductClick(product))
                },
                onAddToCartClick = { product ->
                    onEvent(SubcategoryProductsScreenEvent.AddToCartClick(product))
                },
                onOpenCartClick = { onEvent(SubcategoryProductsScreenEvent.OpenCartClick) },
                onSubscribeClick = { product ->
                    onEvent(SubcategoryProductsScreenEvent.SubscribeClick(product))
                },
                onUnsubscribeClick = { product ->
                    onEvent(SubcategoryProductsScreenEvent.UnsubscribeClick(product))
                },
                onToggleFavoriteClick = { isFavorite, product ->
                    onEvent(SubcategoryProductsScreenEvent.ToggleFavoriteClick(product, isFavorite))
                },
                onMediaSelected = { content ->
                    onEvent(SubcategoryProductsScreenEvent.OnMediaSelected(content))
                },
                onAdvInfoClick = { advInfo ->
                    onEvent(SubcategoryProductsScreenEvent.OnAdvInfoClick(advInfo))
                },
            )
        }
    }
}
