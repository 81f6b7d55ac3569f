/*
 * Shows the discount goods list by collecting the view model's StateFlow and passing its current
 * value, a title from string resources and the callback wiring to the shared
 * ProductListScreenView. Each list callback is wrapped into one GoodsWithDiscountScreenEvent and
 * handed to onEvent, which the screen wires to the view model. State comes in through the flow,
 * and user actions go out as events.
 */
package ru.renrevia.androidApp.feature.goodswithdiscount.presentation.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource

import kotlinx.coroutines.flow.StateFlow

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.components.productslist.ProductListScreenView
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.feature.goodswithdiscount.domain.model.GoodsWithDiscountScreenEvent
import ru.renrevia.feature.goodswithdiscount.domain.model.GoodsWithDiscountViewState

/**
 * Takes the flow rather than a value, so collection happens inside this composable. The favorite
 * toggle reorders its arguments: the callback gives isFavorite first, and the event takes product
 * first.
 */
@Composable
fun GoodsWithDiscountScreenView(
    viewModelState: StateFlow<GoodsWithDiscountViewState>,
    onEvent: (GoodsWithDiscountScreenEvent) -> Unit
) {
    // Read by delegation, so viewState here is the current value of the holder that
    // collectAsMutableState returns, not the flow itself.
    val viewState by viewModelState.collectAsMutableState()
    // Sort and filters are offered. Callback arguments pass through unchanged to the matching event.
    ProductListScreenView(
        state = viewState,
        title = stringResource(R.string.akcii_screen_title),
        showSortAndFilter = true,
        isSortAndFilterEnabled = true,
        onBackClick = { onEvent(GoodsWithDiscountScreenEvent.OnBackClick) },
        onSortClick = { onEvent(GoodsWithDiscountScreenEvent.OpenSortDialog) },
        onFilterClick = { onEvent(GoodsWithDiscountScreenEvent.OpenFilterDialog) },
        onClearFilters = { onEvent(GoodsWithDiscountScreenEvent.ClearFiltersClick) },
        onFilterRemoved = { onEvent(GoodsWithDiscountScreenEvent.OnAppliedFilterClick(it)) },
        onLoadNextPage = { onEvent(GoodsWithDiscountScreenEvent.LoadNextPage) },
        onProductClick = { onEvent(GoodsWithDiscountScreenEvent.OnProductClick(it)) },
        onSelectProductClick = { onEvent(GoodsWithDiscountScreenEvent.SelectProductClick(it)) },
        onAddToCartClick = { onEvent(GoodsWithDiscountScreenEvent.AddToCartClick(it)) },
        onOpenCartClick = { onEvent(GoodsWithDiscountScreenEvent.OpenCartClick) },
        onSubscribeClick = { onEvent(GoodsWithDiscountScreenEvent.SubscribeClick(it)) },
        onUnsubscribeClick = { onEvent(GoodsWithDiscountScreenEvent.UnsubscribeClick(it)) },
        onToggleFavoriteClick = { isFavorite, product ->
            onEvent(GoodsWithDiscountScreenEvent.ToggleFavoriteClick(product, isFavorite))
        },
        onMediaSelected = { onEvent(GoodsWithDiscountScreenEvent.OnMediaSelected(it)) },
        onAdvInfoClick = { onEvent(GoodsWithDiscountScreenEvent.OnAdvInfoClick(it)) },
    )
}
