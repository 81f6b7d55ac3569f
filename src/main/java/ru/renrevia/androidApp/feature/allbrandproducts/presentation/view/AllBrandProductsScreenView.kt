/*
 * Builds the brand products screen under a back toolbar titled with the brand name. From the
 * collected state it picks one of three views: the loading placeholder, the product list or the
 * empty view. The two wrappers take a visibility flag and return early when it is false, so the
 * caller passes flags instead of branching. Back taps become OnBackClick events, sent through the
 * same onEvent callback the list uses.
 */
package ru.renrevia.androidApp.feature.allbrandproducts.presentation.view

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import kotlinx.coroutines.flow.StateFlow
import ru.renrevia.androidApp.ui.components.toolbar.backToolbarScreenContainer
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.feature.allbrandproducts.domain.model.AllBrandProductsViewState
import ru.renrevia.feature.allbrandproducts.domain.model.AllBrandProductsScreenEvent

@Composable
public fun AllBrandProductsContent(
    visible: Boolean,
    state: AllBrandProductsViewState,
    onEvent: (AllBrandProductsScreenEvent) -> Unit
) {
    // Returning before any view is composed leaves this slot blank.
    if (visible.not()) return
    AllBrandProductsView(state, { onEvent(it) })
}

@Composable
public fun AllBrandProductsEmptyState(visible: Boolean) {
    if (visible.not()) return
    AllBrandProductsEmptyView(modifier = Modifier.fillMaxSize())
}

@Composable
public fun AllBrandProductsWithToolbar(
    state: StateFlow<AllBrandProductsViewState>,
    onEvent: (AllBrandProductsScreenEvent) -> Unit
) {
    // Reads go through the delegate, so the title and each branch below use the latest collected
    // state.
    val screenState by state.collectAsMutableState()

    backToolbarScreenContainer(
        title = screenState.brandName,
        onBackClick = { onEvent(AllBrandProductsScreenEvent.OnBackClick) },
    ) {
        // The placeholder shows until the first page arrives. After that both visibility flags
        // come from isEmpty, so exactly one of the list and the empty state is composed.
        if (screenState.isLoading) {
            AllBrandProductsPlaceholder()
            return@backToolbarScreenContainer
        }
        // Example: an empty productPairs gives isEmpty true, which hides the list and shows the
        // empty view.
        val isEmpty = screenState.productPairs.isEmpty()
        AllBrandProductsContent(
            visible = !isEmpty,
            state = screenState,
            onEvent = onEvent
        )
        AllBrandProductsEmptyState(visible = isEmpty)
    }
}
