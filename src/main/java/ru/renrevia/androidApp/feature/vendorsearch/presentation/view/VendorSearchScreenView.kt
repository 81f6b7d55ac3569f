package ru.renrevia.androidApp.feature.vendorsearch.presentation.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import kotlinx.coroutines.flow.StateFlow
import ru.renrevia.androidApp.ui.components.productslist.ProductListScreenView
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.feature.vendorsearch.domain.model.VendorSearchViewState

@Composable
fun VendorSearchView(
    flow: StateFlow<VendorSearchViewState>,
    onAction: (VendorSearchViewAction) -> Unit
) {
    val state by flow.collectAsMutableState()

    // Arguments are positional, so their order must match ProductListScreenView's parameter list.
    // Moving any lambda or null would send events to the wrong action. The same ClearSearchField
    // handler fills two slots, and every callback goes through the single onAction.
    ProductListScreenView(
        state,
        state.vendorName,
        true,
        false,
        { onAction(SearchViewAction.ClearSearchField) },
        null,
        { onAction(SearchViewAction.ClearSearchField) },
        { onAction(SearchViewAction.PerformSearch) },
        { onAction(SearchViewAction.ChangeSearchQuery(it)) },
        { onAction(SearchViewAction.SelectCategory(it)) },
        { onAction(SearchViewAction.SelectSubCategory(it)) },
        { onAction(SearchViewAction.BackClicked) },
        { onAction(SearchViewAction.RemoveSelectedSubCategory(it)) },
        { onAction(SearchViewAction.ProductClicked(it)) },
        { vendorId, drugId ->
            onAction(VendorSearchViewAction.VendorSelected(vendorId, drugId))
        },
        null,
        { onAction(VendorSearchViewAction.FiltersButtonClicked) },
        { onAction(SearchViewAction.AddToCart(it)) },
        null,
        null,
    )
}
