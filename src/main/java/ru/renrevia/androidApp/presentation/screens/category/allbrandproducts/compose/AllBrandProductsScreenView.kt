/*
 * Renders the brand-products screen inside a back toolbar. Its title is offerName and its loading
 * indicator follows isLoading. Below the toolbar it shows either the empty view or the product
 * list, chosen by whether products is empty. Back presses and events from the list go to the
 * single obtainEvent callback.
 */
package ru.renrevia.androidApp.presentation.screens.category.allbrandproducts.compose

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import kotlinx.coroutines.flow.StateFlow
import ru.renrevia.androidApp.presentation.screens.category.allbrandproducts.compose.subview.AllBrandProductsEmptyView
import ru.renrevia.androidApp.presentation.screens.category.allbrandproducts.compose.subview.AllBrandProductsView
import ru.renrevia.androidApp.ui.components.toolbar.backToolbarScreenContainer
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.domain.category.allbrandproducts.AllBrandProductsViewState

@Composable
private fun AllBrandProductsEmptyContent(isEmpty: Boolean) {
    // Nothing is drawn when isEmpty is false; when shown, the empty view fills the container.
    if (isEmpty) AllBrandProductsEmptyView(modifier = Modifier.fillMaxSize())
}

@Composable
private fun AllBrandProductsContent(
    hasProducts: Boolean,
    state: AllBrandProductsViewState,
    onEvent: (ViewEvent) -> Unit
) {
    // Draws nothing when hasProducts is false; list events are forwarded unchanged to onEvent.
    if (hasProducts) AllBrandProductsView(
        state = state,
        onEvent = { onEvent(it) }
    )
}

@Composable
fun AllBrandProductsScreenContent(viewStateFlow: StateFlow<AllBrandProductsViewState>, obtainEvent: (ViewEvent) -> Unit) {
    // The delegated read means each use of viewState below reads the latest collected value.
    val viewState by viewStateFlow.collectAsMutableState()
    backToolbarScreenContainer(
        screenTitle = viewState.offerName,
        onBackPressed = { obtainEvent(ViewEvent.Click.Back) },
        isLoading = viewState.isLoading,
        customToolbarContent = {}
    ) {
        // The two checks are exact opposites, so each state draws exactly one of the empty view or
        // the product list: an empty list shows only the empty view.
        AllBrandProductsEmptyContent(viewState.products.isEmpty())
        AllBrandProductsContent(viewState.products.isNotEmpty(), viewState, obtainEvent)
    }
}
