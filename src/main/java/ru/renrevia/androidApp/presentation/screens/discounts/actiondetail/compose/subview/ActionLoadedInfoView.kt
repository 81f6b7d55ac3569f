/*
 * Shows the loaded products of an action detail screen as a lazily built list of product pairs,
 * sending the row callbacks out as ActionDetailScreenEvent values through obtainEvent. Data flows
 * one way: viewState supplies the rows, the paging flags and a scroll-to-top flag, and the
 * composable's only own state is its scroll position. Each row also hosts a FinishListObserver,
 * which gets that row's index, the list size and the paging flags, and whose callback emits
 * LoadNextPage.
 */
package ru.renrevia.androidApp.presentation.screens.discounts.actiondetail.compose.subview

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
import ru.renrevia.domain.discounts.models.actiondetail.ActionDetailScreenEvent
import ru.renrevia.domain.discounts.models.actiondetail.ActionDetailViewState

/**
 * topPadding is applied as content padding, so the first row starts below it but can scroll into
 * it; a fixed 30 dp is added at the bottom.
 */
@Composable
fun ActionLoadedInfoView(
    viewState: ActionDetailViewState,
    obtainEvent: (ActionDetailScreenEvent) -> Unit,
    topPadding: Dp
) {
    // Remembered so the scroll position survives recompositions caused by new viewState values;
    // both the list and the effect below use this state.
    val listState = rememberLazyListState()
    // Keyed on the flag, so the effect restarts only when scrollToTop changes value; if it stays
    // true, only one scroll happens, and a later request needs the flag to turn false first.
    LaunchedEffect(viewState.scrollToTop) {
        // The effect also runs on first composition and when the flag turns false, so this check
        // stops a scroll in those cases.
        if (viewState.scrollToTop) {
            // Jumps to item index 0, the first row.
            listState.scrollToItem(0)
        }
    }
    LazyColumn(
        modifier = Modifier
            .fillMaxSize(),
        state = listState,
        contentPadding = PaddingValues(top = topPadding, bottom = 30.dp),
    ) {
        // Keys are positions, so two equal product pairs in one list never give duplicate keys.
        itemsIndexed(
            viewState.productPairs,
            key = { index, _ -> index }
        ) { index, item ->
            FinishListObserver(
                index = index,
                listSize = viewState.productPairs.size,
                endReached = viewState.endReached,
                isDataLoading = viewState.moreProductLoading,
                onFinishListReached = { obtainEvent(ActionDetailScreenEvent.LoadNextPage) }
            )
            // Each callback wraps its argument in the matching event; the cart click sends
            // OpenCartClick with no product.
            ProductRowItem(
                productPair = item,
                onProductClick = { product -> obtainEvent(ActionDetailScreenEvent.OnProductClick(product)) },
                onSelectProductClick = { product -> obtainEvent(ActionDetailScreenEvent.SelectProductClick(product)) },
                onAddToCartClick = { product -> obtainEvent(ActionDetailScreenEvent.AddToCartClick(product)) },
                onCartClick = { obtainEvent(ActionDetailScreenEvent.OpenCartClick) },
                onSubscribeClick = { product -> obtainEvent(ActionDetailScreenEvent.SubscribeClick(product)) },
                onUnsubscribeClick = { product -> obtainEvent(ActionDetailScreenEvent.UnsubscribeClick(product)) },
                onToggleFavoriteClick = { isAdding, product ->
                    obtainEvent(
                        ActionDetailScreenEvent.ToggleFavoriteClick(
                            isAdding,
                            product
                        )
                    )
                },
                onMediaSelected = { content -> obtainEvent(ActionDetailScreenEvent.OnMediaSelected(content)) },
                onAdvInfoClick = { advInfoModel -> obtainEvent(ActionDetailScreenEvent.OnAdvInfoClick(advInfoModel)) }
            )
        }
    }
}
