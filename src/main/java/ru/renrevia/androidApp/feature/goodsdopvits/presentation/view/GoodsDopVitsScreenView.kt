/*
 * Renders the dop vits product list by handing an already-read view state and a title from string
 * resources to the shared ProductListScreenView. Each of that list's UI callbacks becomes one
 * GoodsDopVitsScreenEvent sent through onEvent. Unlike the discount screen view, it takes the
 * state as a plain value, so the caller decides how state is collected and when it recomposes.
 */
package ru.renrevia.androidApp.feature.goodsdopvits.presentation.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.components.productslist.ProductListScreenView
import ru.renrevia.feature.goodsdopvits.domain.model.GoodsDopVitsScreenEvent
import ru.renrevia.feature.goodsdopvits.domain.model.GoodsDopVitsViewState

/**
 * Keeps nothing between compositions, so every action goes out through onEvent and any change must
 * come back as a new viewState. The favorite toggle reorders its arguments: the callback gives
 * isFavorite first, but the event takes product first.
 */
@Composable
fun GoodsDopVitsScreenView(
    viewState: GoodsDopVitsViewState,
    onEvent: (GoodsDopVitsScreenEvent) -> Unit
) {

    // Sort and filters are offered. Callback arguments pass through unchanged to the matching
    // event.
    ProductListScreenView(
        state = viewState,
        title = stringResource(R.string.dop_vits_screen_title),
        showSortAndFilter = true,
        isSortAndFilterEnabled = true,
        onBackClick = { onEvent(GoodsDopVitsScreenEvent.OnBackClick) },
        onSortClick = { onEvent(GoodsDopVitsScreenEvent.OpenSortDialog) },
        onFilterClick = { onEvent(GoodsDopVitsScreenEvent.OpenFilterDialog) },
        onClearFilters = { onEvent(GoodsDopVitsScreenEvent.ClearFiltersClick) },
        onFilterRemoved = { onEvent(GoodsDopVitsScreenEvent.OnAppliedFilterClick(it)) },
        onLoadNextPage = { onEvent(GoodsDopVitsScreenEvent.LoadNextPage) },
        onProductClick = { onEvent(GoodsDopVitsScreenEvent.OnProductClick(it)) },
        onSelectProductClick = { onEvent(GoodsDopVitsScreenEvent.SelectProductClick(it)) },
        onAddToCartClick = { onEvent(GoodsDopVitsScreenEvent.AddToCartClick(it)) },
        onOpenCartClick = { onEvent(GoodsDopVitsScreenEvent.OpenCartClick) },
        onSubscribeClick = { onEvent(GoodsDopVitsScreenEvent.SubscribeClick(it)) },
        onUnsubscribeClick = { onEvent(GoodsDopVitsScreenEvent.UnsubscribeClick(it)) },
        onToggleFavoriteClick = { isFavorite, product ->
            onEvent(GoodsDopVitsScreenEvent.ToggleFavoriteClick(product, isFavorite))
        },
        onMediaSelected = { onEvent(GoodsDopVitsScreenEvent.OnMediaSelected(it)) },
        onAdvInfoClick = { onEvent(GoodsDopVitsScreenEvent.OnAdvInfoClick(it)) },
    )
}
