package ru.renrevia.androidApp.feature.subcategoryproducts.presentation.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.flow.StateFlow
import ru.renrevia.androidApp.ui.components.toolbar.SearchToolbarScreenContainer
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.feature.subcategoryproducts.domain.model.SubcategoryProductsViewState

/**
 * Only composes the product list while the container reports the content as visible. When hidden,
 * the subtree leaves composition.
 */
@Composable
fun ProductsContent(isVisible: Boolean, state: SubcategoryProductsViewState, topPadding: Dp, onEvent: (SubcategoryProductsEvent) -> Unit) {
    if (isVisible) {
        SubcategoryProductsView(state = state, topPadding = topPadding, onEvent = { onEvent(it) })
    }
}

/**
 * Takes the same visibility flag as ProductsContent, so both blocks appear and disappear together.
 */
@Composable
fun EmptyContent(isVisible: Boolean, state: SubcategoryProductsViewState, topPadding: Dp, onEvent: (SubcategoryProductsEvent) -> Unit) {
    if (isVisible) {
        SubcategoryProductsContent(state = state, topPadding = topPadding, onEvent = { onEvent(it) })
    }
}

@Composable
fun SearchToolbar(
    flow: StateFlow<SubcategoryProductsViewState>,
    onEvent: (SubcategoryProductsEvent) -> Unit,
) {
    // Read once here so the search flag and both content blocks share one state snapshot. Each
    // emission recomposes all of them.
    val state by flow.collectAsMutableState()
    SearchToolbarScreenContainer(
        onBack = { onEvent(SubcategoryProductsEvent.Back) },
        onSearch = { onEvent(SubcategoryProductsEvent.Search) },
        onClear = { onEvent(SubcategoryProductsEvent.ClearSearchField) },
        isSearchEnabled = state.isEnabled,
        title = {},
        onCancel = { onEvent(SubcategoryProductsEvent.CancelSearchField) },
        scrollable = true,
        content = { isVisible, topPadding ->
            EmptyContent(
                isVisible = isVisible,
                state = state,
                topPadding = topPadding,
                onEvent = onEvent,
            )
            ProductsContent(
                isVisible = isVisible,
                state = state,
                topPadding = topPadding,
                onEvent = onEvent,
            )
        },
    )
}
