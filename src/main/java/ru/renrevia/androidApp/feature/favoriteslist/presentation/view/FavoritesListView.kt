/*
 * Renders the favorites list screen from a state flow: a loading skeleton while loading, otherwise
 * the products or an empty-state prompt, with the toolbar drawn on top. Content collects the flow
 * and picks one of two layers by isLoading. ContentItem passes the same state to Products and
 * EmptyState, which draw on opposite results of the product pairs emptiness check, so only one of
 * them shows. User actions leave as FavoritesListScreenEvent values through the single onEvent
 * callback.
 */
package ru.renrevia.androidApp.feature.favoriteslist.presentation.view

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.StateFlow
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.ProductListPlaceholderRows
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.feature.favoriteslist.domain.model.FavoritesListScreenEvent
import ru.renrevia.feature.favoriteslist.domain.model.FavoritesListViewState

@Composable
internal fun Content(
    state: StateFlow<FavoritesListViewState>,
    onEvent: (FavoritesListScreenEvent) -> Unit
) {
    // Shadows the flow parameter with its collected holder, so each state.value read below gets
    // the current view state.
    val state = state.collectAsMutableState()
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(RenreviaTheme.colors.background, RectangleShape),
        contentAlignment = Alignment.TopStart
    ) {
        // The two AnimatedVisibility blocks use opposite conditions, so when isLoading flips one
        // fades out while the other fades in.
        AnimatedVisibility(
            visible = state.value.isLoading,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            // The 56 dp top padding keeps the skeleton rows below the 56 dp toolbar.
            ProductListPlaceholderRows(modifier = Modifier.padding(top = 56.dp))
        }
        AnimatedVisibility(
            visible = !state.value.isLoading,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            ContentItem(
                state = state.value,
                event = onEvent
            )
        }
        // Declared last in the Box, so it draws above both layers. Back and search taps become
        // OnBackClick and OnOptionsClick.
        Toolbar(
            { onEvent(FavoritesListScreenEvent.OnBackClick) },
            { onEvent(FavoritesListScreenEvent.OnOptionsClick) }
        )
    }
}

@Composable
internal fun ContentItem(
    state: FavoritesListViewState,
    event: (FavoritesListScreenEvent) -> Unit
) {
    Products(state, event)
    // The list name becomes the empty view's text, and the emptiness flag decides whether anything
    // is drawn.
    EmptyState(state.listName, event, state.productPairs.isEmpty())
}

@Composable
internal fun EmptyState(
    title: String,
    event: (FavoritesListScreenEvent) -> Unit,
    empty: Boolean
) {
    if (empty) {
        // The prompt's tap sends AddGoodsFromMainList.
        EmptyStateView(
            text = title,
            onClick = { event(FavoritesListScreenEvent.AddGoodsFromMainList) }
        )
    }
}

@Composable
internal fun Products(state: FavoritesListViewState, event: (FavoritesListScreenEvent) -> Unit) {
    // Nothing is drawn for an empty list, which leaves that case to EmptyState.
    if (state.productPairs.isNotEmpty()) {
        FavoritesListProductsState(state) {
            event(it)
        }
    }
}
