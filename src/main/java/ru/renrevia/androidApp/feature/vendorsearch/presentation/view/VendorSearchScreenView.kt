/*
 * Renders vendor search results through the shared product-list screen. It collects the view state
 * from a flow and turns each UI callback into a VendorSearchScreenEvent. Every event goes to one
 * handler supplied by the caller.
 */
package ru.renrevia.androidApp.feature.vendorsearch.presentation.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import kotlinx.coroutines.flow.StateFlow
import ru.renrevia.androidApp.ui.components.productslist.ProductListScreenView
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.feature.vendorsearch.domain.model.VendorSearchScreenEvent
import ru.renrevia.feature.vendorsearch.domain.model.VendorSearchViewState

/**
 * The caller owns both the flow and the handler. The title is the vendorName from the state. The
 * favorite callback arrives as (favorite, product), and its arguments are swapped into
 * ToggleFavoriteClick(product, favorite).
 */
@Composable
fun VendorSearchView(
    flow: StateFlow<VendorSearchViewState>,
    onAction: (VendorSearchScreenEvent) -> Unit
) {
    // Reading state through the delegate means the title and list are taken from the latest value
    // that collectAsMutableState yields for flow.
    val state by flow.collectAsMutableState()

    // Sort is offered, filters are not: this screen has no filter events. Every callback goes
    // through the single onAction.
    ProductListScreenView(
        state = state,
        title = state.vendorName,
        showSortAndFilter = true,
        isSortAndFilterEnabled = false,
        onBackClick = { onAction(VendorSearchScreenEvent.OnBackClick) },
        onSortClick = { onAction(VendorSearchScreenEvent.OpenSortDialog) },
        onLoadNextPage = { onAction(VendorSearchScreenEvent.LoadNextPage) },
        onProductClick = { onAction(VendorSearchScreenEvent.OnProductClick(it)) },
        onSelectProductClick = { onAction(VendorSearchScreenEvent.SelectProductClick(it)) },
        onAddToCartClick = { onAction(VendorSearchScreenEvent.AddToCartClick(it)) },
        onOpenCartClick = { onAction(VendorSearchScreenEvent.OpenCartClick) },
        onSubscribeClick = { onAction(VendorSearchScreenEvent.SubscribeClick(it)) },
        onUnsubscribeClick = { onAction(VendorSearchScreenEvent.UnsubscribeClick(it)) },
        onToggleFavoriteClick = { favorite, product ->
            onAction(VendorSearchScreenEvent.ToggleFavoriteClick(product, favorite))
        },
        onMediaSelected = { onAction(VendorSearchScreenEvent.OnMediaSelected(it)) },
        onAdvInfoClick = { onAction(VendorSearchScreenEvent.OnAdvInfoClick(it)) },
    )
}
