/*
 * Renders the cut-price screen as a scrolling list of product pairs inside a back-toolbar
 * container. All data comes from a CutPriceScreenViewState, and every user action is reported back
 * through obtainEvent as a CutPriceScreenEvent. The list position is remembered across
 * recompositions, so a scrollToTop flag in the view state can animate the list back to its first
 * row. Each row also hosts a FinishListObserver, which requests the next page with LoadNextPage,
 * using endReached and moreProductLoading to decide when.
 */
package ru.renrevia.androidApp.presentation.screens.cutprice

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.ui.components.FinishListObserver
import ru.renrevia.androidApp.ui.components.productcarditem.ProductRowItem
import ru.renrevia.androidApp.ui.components.toolbar.backToolbarScreenContainer
import ru.renrevia.domain.cutprice.CutPriceScreenEvent
import ru.renrevia.domain.cutprice.CutPriceScreenViewState

/**
 * The only state this composable keeps is the list position; everything else arrives in viewState
 * and leaves as events.
 */
@Composable
fun CutPriceView(viewState: CutPriceScreenViewState, obtainEvent: (CutPriceScreenEvent) -> Unit) {
    // Remembered so the scroll position survives recomposition and can be driven by the effect
    // below.
    val listState = rememberLazyListState()

    // scroll to top
    LaunchedEffect(viewState.scrollToTop) {
        // The effect restarts on any change of scrollToTop, including a change back to false, and
        // this check keeps that reset from scrolling.
        if (viewState.scrollToTop) {
            // animateScrollToItem suspends, so the animation runs in the effect's coroutine and is
            // cancelled if scrollToTop changes again mid-scroll.
            listState.animateScrollToItem(0)
        }
    }

    // Back navigation is not handled here but sent out as a BackClick event.
    backToolbarScreenContainer(
        viewState = "",
        onNavigation = { obtainEvent(CutPriceScreenEvent.BackClick) },
        isLoading = viewState.loading,
        actions = {},
        content = {
            LazyColumn(
                modifier = Modifier
                    .padding(horizontal = 16.dp),
                state = listState,
                contentPadding = PaddingValues(vertical = 8.dp),
            ) {
                // The key joins both product ids with a dash, so ids 5 and 7 give "5-7" and a
                // missing second product gives "5-null". LazyColumn keys must be unique, so two
                // rows with the same pair of ids would throw.
                itemsIndexed(
                    items = viewState.productPairs,
                    key = { _, pair ->
                        listOf(pair.first?.id, pair.second?.id).joinToString("-")
                    },
                    contentType = { _, pair -> pair },
                ) { index, pair ->
                    FinishListObserver(
                        index = index,
                        finishListItemsCount = viewState.productPairs.size,
                        isEndList = viewState.endReached,
                        isLoading = viewState.moreProductLoading,
                        onFinishListReached = { obtainEvent(CutPriceScreenEvent.LoadNextPage) },
                    )

                    // Each callback maps one-to-one onto a CutPriceScreenEvent and passes its
                    // product or media argument through unchanged.
                    ProductRowItem(
                        productPair = pair,
                        onProductItemClick = { productModel ->
                            obtainEvent(CutPriceScreenEvent.OnProductClick(productModel))
                        },
                        onCostumerBayModeCLick = {
                            obtainEvent(CutPriceScreenEvent.SelectProductClick(it))
                        },
                        onAddProductToCartClick = {
                            obtainEvent(CutPriceScreenEvent.AddToCartClick(it))
                        },
                        onOpenCartClick = {
                            obtainEvent(CutPriceScreenEvent.OpenCartClick)
                        },
                        onSubscribeClick = {
                            obtainEvent(CutPriceScreenEvent.SubscribeClick(it))
                        },
                        onUnsubscribeClick = {
                            obtainEvent(CutPriceScreenEvent.UnsubscribeClick(it))
                        },
                        onAddToFavoritesClick = { favorite, product ->
                            obtainEvent(CutPriceScreenEvent.ToggleFavoriteClick(favorite, product))
                        },
                        onMediaSelected = {
                            obtainEvent(CutPriceScreenEvent.OnMediaSelected(it))
                        },
                        onAdvInfoClick = {
                            obtainEvent(CutPriceScreenEvent.OnAdvInfoClick(it))
                        },
                    )
                }

            }
        }
    )
}
