/*
 * Shows a brand's products as a vertically scrolling list with one row per product pair, and
 * passes every user action on a row to obtainEvent as a BrandInfoScreenEvent. The scroll position
 * is kept in a remembered LazyListState, and when viewState.scrollToTop turns true the list
 * animates back to the first row. Each row also hosts a FinishListObserver, which gets the row
 * index, the list size and the end and loading flags and can ask for the next page.
 */
package ru.renrevia.androidApp.presentation.screens.category.brandinfo.compose.subview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.FinishListObserver
import ru.renrevia.androidApp.ui.components.productcarditem.ProductRowItem
import ru.renrevia.domain.category.brandinfo.BrandInfoScreenEvent
import ru.renrevia.domain.category.brandinfo.BrandInfoViewState

@Composable
internal fun BrandInfoGoodsView(
    viewState: BrandInfoViewState,
    topPadding: Dp,
    obtainEvent: (BrandInfoScreenEvent) -> Unit
) {
    val listState = rememberLazyListState()
    // The effect is keyed on the flag, so it runs again only when the flag changes; a flag that
    // stays true scrolls once, and it must go false and back to true to scroll again.
    LaunchedEffect(viewState.scrollToTop) {
        if (viewState.scrollToTop) {
            // The target is index 0, the first row.
            listState.animateScrollToItem(0)
        }
    }
    // The top padding sits inside the scrolling content, so the first row starts topPadding below
    // the list's top edge and the last row has 32 dp of space beneath it.
    LazyColumn(
        modifier = Modifier.fillMaxSize().background(RenreviaTheme.colors.background, RectangleShape),
        state = listState,
        contentPadding = PaddingValues(top = topPadding, bottom = 32.dp),
    ) {
        val products = viewState.productPairs
        // Keys are list positions, not product identities, so inserting or removing a pair before
        // a row shifts that row's key.
        itemsIndexed(
            items = products,
            key = { index, _ -> index },
            contentType = { _, productPair -> productPair },
        ) { index, productPair ->
            FinishListObserver(
                index = index,
                size = viewState.productPairs.size,
                endReached = viewState.endReached,
                loadingInProgress = viewState.moreProductLoading
            ) {
                // FinishListObserver decides when this runs; this block only sends the page
                // request.
                obtainEvent(BrandInfoScreenEvent.LoadNextPage)
            }
            ProductRowItem(
                productPairs = productPair,
                onProductClick = { p -> obtainEvent(BrandInfoScreenEvent.OnProductClick(p)) },
                onProductLongClick = { p -> obtainEvent(BrandInfoScreenEvent.SelectProductClick(p)) },
                onAddToCart = { p -> obtainEvent(BrandInfoScreenEvent.AddToCartClick(p)) },
                onOpenCart = { obtainEvent(BrandInfoScreenEvent.OpenCartClick) },
                onSubscribeClick = { p -> obtainEvent(BrandInfoScreenEvent.SubscribeClick(p)) },
                onUnsubscribeClick = { p -> obtainEvent(BrandInfoScreenEvent.UnsubscribeClick(p)) },
                onToggleFavoriteClick = { isFavorite, p -> obtainEvent(BrandInfoScreenEvent.ToggleFavoriteClick(isFavorite, p)) },
                onMediaSelected = { content -> obtainEvent(BrandInfoScreenEvent.OnMediaSelected(content)) },
                onAdvInfoButtonClick = { advInfoModel -> obtainEvent(BrandInfoScreenEvent.OnAdvInfoClick(advInfoModel)) }
            )
        }
    }
}
