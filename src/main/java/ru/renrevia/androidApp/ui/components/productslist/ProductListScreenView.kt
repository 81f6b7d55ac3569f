/*
 * Chooses between the empty-state view and the product list for one screen, inside a container
 * with a back toolbar. The choice is made on every recomposition from state.isLoading and
 * state.productPairs. The sort and filter options, the empty message and the filter callbacks
 * reach only the empty branch. The product callbacks and paging go only to ProductsListView.
 */
package ru.renrevia.androidApp.ui.components.productslist

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.components.toolbar.backToolbarScreenContainer
import ru.renrevia.feature.core.domain.model.AdvInfoModel
import ru.renrevia.feature.core.domain.model.AppliedFilterVT
import ru.renrevia.feature.core.domain.model.MainProductModel
import ru.renrevia.feature.core.domain.model.ProductListViewState
import ru.renrevia.feature.core.domain.model.ProductMediaContent

/**
 * Wraps the product list, or the empty view once loading ends with no products, in a back-toolbar
 * screen. The callbacks are passed through unchanged.
 */
@Composable
fun ProductListScreenView(
    state: ProductListViewState,
    title: String,
    showSortAndFilter: Boolean = false,
    isSortAndFilterEnabled: Boolean = false,
    emptyMessage: String = stringResource(id = R.string.empty_product),
    onBackClick: () -> Unit,
    onSortClick: () -> Unit = {},
    onFilterClick: () -> Unit = {},
    onClearFilters: () -> Unit = {},
    onFilterRemoved: (AppliedFilterVT) -> Unit = {},
    onLoadNextPage: () -> Unit,
    onProductClick: (MainProductModel) -> Unit,
    onSelectProductClick: (MainProductModel) -> Unit,
    onAddToCartClick: (MainProductModel) -> Unit,
    onOpenCartClick: () -> Unit,
    onSubscribeClick: (MainProductModel) -> Unit,
    onUnsubscribeClick: (MainProductModel) -> Unit,
    onToggleFavoriteClick: (Boolean, MainProductModel) -> Unit,
    onMediaSelected: (ProductMediaContent) -> Unit,
    onAdvInfoClick: (AdvInfoModel) -> Unit,
) {
    // The container passes topPadding into the content lambda. Each branch applies it so that its
    // content starts below the toolbar.
    backToolbarScreenContainer(
        title = title,
        onBackClick = onBackClick,
    ) { topPadding ->
        if (!state.isLoading && state.productPairs.isEmpty()) {
            // The empty view is chosen only when both tests hold. With isLoading true and no pairs
            // yet, as on a first load, the list branch is still shown. With isLoading false and at
            // least one pair, the list branch is also shown.
            EmptyProductView(
                modifier = Modifier.fillMaxSize().padding(top = topPadding),
                state = state,
                showSortAndFilter = showSortAndFilter,
                isSortAndFilterEnabled = isSortAndFilterEnabled,
                message = emptyMessage,
                onSortClick = onSortClick,
                onFilterClick = onFilterClick,
                onClearFilters = onClearFilters,
                onFilterRemoved = onFilterRemoved,
            )
        } else {
            // The list gets the raw topPadding value rather than a modifier, and onLoadNextPage is
            // its way to ask for more pages. None of the sort, filter or empty-message arguments
            // are passed to it in this call.
            ProductsListView(
                state = state,
                topPadding = topPadding,
                onLoadNextPage = onLoadNextPage,
                onProductClick = onProductClick,
                onSelectProductClick = onSelectProductClick,
                onAddToCartClick = onAddToCartClick,
                onOpenCartClick = onOpenCartClick,
                onSubscribeClick = onSubscribeClick,
                onUnsubscribeClick = onUnsubscribeClick,
                onToggleFavoriteClick = onToggleFavoriteClick,
                onMediaSelected = onMediaSelected,
                onAdvInfoClick = onAdvInfoClick,
            )
        }
    }
}
