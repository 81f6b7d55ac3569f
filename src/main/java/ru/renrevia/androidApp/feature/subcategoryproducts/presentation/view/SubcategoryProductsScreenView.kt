/*
 * Wraps the subcategory products screen in a search toolbar container. SearchToolbar collects the
 * view state from a StateFlow and shows a placeholder while loading. Otherwise it picks the
 * empty-result block or the product list based on whether productPairs is empty. Each toolbar
 * button becomes a screen event passed to the one onEvent callback, and the two content wrappers
 * only gate visibility and forward events.
 */
package ru.renrevia.androidApp.feature.subcategoryproducts.presentation.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.StateFlow
import ru.renrevia.androidApp.ui.components.toolbar.SearchToolbarScreenContainer
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.feature.subcategoryproducts.domain.model.SubcategoryProductsScreenEvent
import ru.renrevia.feature.subcategoryproducts.domain.model.SubcategoryProductsViewState

/**
 * Draws nothing when isVisible is false; SearchToolbar passes productPairs.isNotEmpty() here.
 */
@Composable
fun ProductsContent(isVisible: Boolean, state: SubcategoryProductsViewState, topPadding: Dp, onEvent: (SubcategoryProductsScreenEvent) -> Unit) {
    if (isVisible) {
        SubcategoryProductsView(state = state, topPadding = topPadding, onEvent = { onEvent(it) })
    }
}

/**
 * Takes the opposite visibility flag to ProductsContent, so exactly one of the two blocks shows.
 */
@Composable
fun EmptyContent(isVisible: Boolean, state: SubcategoryProductsViewState, topPadding: Dp, onEvent: (SubcategoryProductsScreenEvent) -> Unit) {
    if (isVisible) {
        SubcategoryProductsContent(state = state, topPadding = topPadding, onEvent = { onEvent(it) })
    }
}

@Composable
fun SearchToolbar(
    flow: StateFlow<SubcategoryProductsViewState>,
    onEvent: (SubcategoryProductsScreenEvent) -> Unit,
) {
    // Reading state by delegation means the branches inside content are re-evaluated whenever the
    // collected value changes.
    val state by flow.collectAsMutableState()
    SearchToolbarScreenContainer(
        onClick = { onEvent(SubcategoryProductsScreenEvent.OpenSearchHistory) },
        onVoiceClick = { onEvent(SubcategoryProductsScreenEvent.OpenSpeechRecognizer) },
        onCameraClick = { onEvent(SubcategoryProductsScreenEvent.OpenBarcodeScanner) },
        visible = true,
        showBack = true,
        onBackClick = { onEvent(SubcategoryProductsScreenEvent.OnBackClick) },
        content = {
            // The placeholder stands in for the content until the first page arrives.
            if (state.isLoading) {
                ProductsPlaceholder(topPadding = 0.dp)
            } else {
                // Both wrappers are called on every pass; their complementary flags mean an empty
                // list draws only EmptyContent and a non-empty one only ProductsContent.
                EmptyContent(
                    isVisible = state.productPairs.isEmpty(),
                    state = state,
                    topPadding = 0.dp,
                    onEvent = onEvent,
                )
                ProductsContent(
                    isVisible = state.productPairs.isNotEmpty(),
                    state = state,
                    topPadding = 0.dp,
                    onEvent = onEvent,
                )
            }
        },
        bottomBar = {},
    )
}
