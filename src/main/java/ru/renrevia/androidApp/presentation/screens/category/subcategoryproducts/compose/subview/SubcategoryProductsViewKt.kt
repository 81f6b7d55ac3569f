/*
 * Renders a subcategory's product list as a lazy column of product pairs, with a plural-aware
 * product count title beside it. The view holds no logic of its own: every tap is wrapped into a
 * SubcategoryProductsScreenEvent and passed to onEvent. A single remembered list state is shared
 * by the scroll-to-top effect and the LazyColumn, so that effect moves the list the user is
 * looking at.
 */
package ru.renrevia.androidApp.presentation.screens.category.subcategoryproducts.compose.subview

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
import ru.renrevia.domain.category.subcategoryproducts.SubcategoryProductsScreenEvent
import ru.renrevia.domain.category.subcategoryproducts.SubcategoryProductsViewState

@Composable
internal fun ProductsCountTitle(
    count: Int,
    modifier: Modifier
) {
    // The first count picks the plural form for the current locale and the second fills the
    // placeholder, so for count 3 the text uses the form for 3 and shows 3.
    Text(
        text = pluralStringResource(R.plurals.count_goods_filter, count, count),
        modifier = modifier,
        color = RenreviaTheme.colors.textColor,
        style = RenreviaTheme.typography.textStyle
    )
}

@Composable
internal fun SubcategoryProductsView(
    state: SubcategoryProductsViewState,
    topPadding: Dp,
    onEvent: (SubcategoryProductsScreenEvent) -> Unit,
) {
    // Remembered across recompositions, so the scroll position survives state updates.
    val listState = rememberLazyListState()

    // The effect restarts only when scrollToTop changes value, so it scrolls only on a change to
    // true; to scroll again, the flag must go back to false and then to true.
    LaunchedEffect(state.scrollToTop) {
        if (state.scrollToTop) {
            listState.scrollToItem(0)
        }
    }

    // The list fills all available space; the top padding offsets the first item by topPadding,
    // and 32dp of space follows the last item.
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = listState,
        contentPadding = PaddingValues(top = topPadding, bottom = 32.dp),
    ) {
        // Keys are list positions, so they stay unique even when two pairs are equal. Each row
        // also receives the current list size, endReached and moreProductLoading so the observer
        // can decide when to send LoadNextPage.
        itemsIndexed(
            items = state.productPairs,
            key = { index, _ -> index },
            contentType = { _, pair -> pair },
        ) { index, pair ->
            // Infinite scroll observer
            FinishListObserver(
                index = index,
                itemsCount = state.productPairs.size,
                endReached = state.endReached,
                moreProductLoading = state.moreProductLoading,
                onScrollFinished = { onEvent(SubcategoryProductsScreenEvent.LoadNextPage) },
            )

            // Each callback only wraps the product, media content or ad info it receives into the
            // matching event.
            ProductRowItem(
                pair,
                onClick = { product -> onEvent(SubcategoryProductsScreenEvent.OnProductClick(product)) },
                onClickPriceAction = { product ->
                    onEvent(SubcategoryProductsScreenEvent.SelectProductClick(product))
                },
                onAddToBasket = { product ->
                    onEvent(SubcategoryProductsScreenEvent.AddToCartClick(product))
                },
                onOpenBasket = { onEvent(SubcategoryProductsScreenEvent.OpenCartClick) },
                onSubscribe = { product -> onEvent(SubcategoryProductsScreenEvent.SubscribeClick(product)) },
                onUnsubscribe = { product -> onEvent(SubcategoryProductsScreenEvent.UnsubscribeClick(product)) },
                onToggleFavorite = { isFavorite, product -> onEvent(SubcategoryProductsScreenEvent.ToggleFavoriteClick(isFavorite, product)) },
                onMediaClick = { content ->
                    onEvent(SubcategoryProductsScreenEvent.OnMediaSelected(content))
                },
                onAdvInfoClick = { advInfoModel ->
                    onEvent(SubcategoryProductsScreenEvent.OnAdvInfoClick(advInfoModel))
                }
            )
        }
    }
}
