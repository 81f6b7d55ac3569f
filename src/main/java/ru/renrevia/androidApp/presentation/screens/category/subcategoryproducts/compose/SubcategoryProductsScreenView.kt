/*
 * Draws the subcategory products screen inside a search toolbar container and turns each toolbar
 * callback into a screen event for the caller's handler. The isContentNeeded flag picks one of two
 * bodies: the products list when it is true, the empty view when it is false. Both bodies get the
 * whole state and send their events to the same handler.
 */
package ru.renrevia.androidApp.presentation.screens.category.subcategoryproducts.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.flow.StateFlow
import ru.renrevia.androidApp.presentation.screens.category.subcategoryproducts.compose.subview.ProductsList
import ru.renrevia.androidApp.presentation.screens.category.subcategoryproducts.compose.subview.SubcategoryProductsView
import ru.renrevia.androidApp.ui.components.toolbar.SearchToolbarScreenContainer
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.domain.category.subcategoryproducts.SubcategoryProductsScreenEvent
import ru.renrevia.domain.category.subcategoryproducts.SubcategoryProductsViewState

@Composable
internal fun SubcategoryProductsScreenView(
    viewStateFlow: StateFlow<SubcategoryProductsViewState>,
    obtainEvent: (event: SubcategoryProductsScreenEvent) -> Unit,
) {
    // Each field read below, such as isLoading, isContentNeeded and the padding, comes from this
    // collected state.
    val viewState by viewStateFlow.collectAsMutableState()
    SearchToolbarScreenContainer(
        onBackClick = { obtainEvent(SubcategoryProductsScreenEvent.OnBackClick) },
        onSearchClick = { obtainEvent(SubcategoryProductsScreenEvent.OnSearchClick) },
        onSearchClear = { obtainEvent(SubcategoryProductsScreenEvent.OnSearchClear) },
        isLoading = viewState.isLoading,
        additionalToolbarContent = {},
        isBackButtonVisible = true,
        onSearchQuerySubmit = { obtainEvent(SubcategoryProductsScreenEvent.OnSearchQuerySubmit) },
    ) {
        // The flag is negated here and passed unchanged to ContentSection, so only one body shows.
        // With isContentNeeded true only the list is drawn; with false only the empty view.
        EmptySection(
            !viewState.isContentNeeded,
            viewState, obtainEvent,
        )

        // The padding is unwrapped with .value, so the list gets a plain Dp for its bottom content
        // padding.
        ContentSection(
            viewState.isContentNeeded,
            viewState, viewState.additionalContentPadding.value,
            obtainEvent,
        )
    }
}

@Composable
private fun EmptySection(
    isEmptyViewNeeded: Boolean,
    viewState: SubcategoryProductsViewState,
    obtainEvent: (SubcategoryProductsScreenEvent) -> Unit,
) {
    // When the flag is false this section draws nothing.
    if (isEmptyViewNeeded) {
        SubcategoryProductsView(
            viewState = viewState,
            obtainEvent = { obtainEvent(it) }
        )
    }
}


@Composable
private fun ContentSection(
    isListNeeded: Boolean,
    viewState: SubcategoryProductsViewState,
    productsListBottomContentPadding: Dp,
    obtainEvent: (SubcategoryProductsScreenEvent) -> Unit,
) {
    if (isListNeeded) {
        ProductsList(
            viewState = viewState, productsListBottomContentPadding = productsListBottomContentPadding,
            obtainEvent = { obtainEvent(it) }
        )
    }
}
