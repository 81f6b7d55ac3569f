/*
 * Renders the favourites list screen from a StateFlow of FavoritesListViewState and sends user
 * actions back as events through the obtainEvent callback. FavoritesListScreen stacks four layers
 * in one Box: a shimmer while loading, the list content once loading ends, a snackbar host, and
 * the toolbar. The content is split into EmptyStateSection and ProductsSection. Each one decides
 * from its own state flag whether it appears, so both can render at once if the state allows it.
 */
package ru.renrevia.androidApp.presentation.screens.favoritesnew.favoriteslist.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.StateFlow
import ru.renrevia.androidApp.presentation.screens.favoritesnew.favoriteslist.compose.components.EmptyState
import ru.renrevia.androidApp.presentation.screens.favoritesnew.favoriteslist.compose.components.FavoritesListProductsState
import ru.renrevia.androidApp.presentation.screens.favoritesnew.favoriteslist.compose.components.FavoritesListToolbar
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.domain.favoritesNew.models.favoritesList.FavoritesListViewState

/**
 * Shows EmptyState only when showEmpty is true. Its add button sends the same ActionEvent(null) as
 * the toolbar action, so both controls trigger one handler.
 */
@Composable
private fun EmptyStateSection(
    listName: String,
    obtainEvent: ObtainEvent,
    showEmpty: Boolean
) {
    if (showEmpty) {
        EmptyState(listName, addGoodsFromList = { obtainEvent(ActionEvent(null)) })
    }
}

@Composable
private fun ProductsSection(
    state: FavoritesListViewState,
    obtainEvent: ObtainEvent
) {
    // Renders only when productPairs is non-empty. It does not check showEmptyState, so the
    // caller's flags alone decide whether this overlaps the empty section.
    if (state.productPairs.isNotEmpty()) {
        FavoritesListProductsState(
            viewState = state,
            onProductTapped = { index ->
                obtainEvent(ProductTapped(index))
            }
        )
    }
}

@Composable
fun FavoritesListScreen(
    viewStateFlow: StateFlow<FavoritesListViewState>,
    snackbarHostState: SnackbarHostState,
    obtainEvent: ObtainEvent
) {
    // Reading state.value inside the composables below means they recompose whenever the collected
    // view state changes.
    val state = viewStateFlow.collectAsMutableState()

    // Box draws its children in declaration order, so later children sit above earlier ones. The
    // toolbar is declared last and is therefore always drawn over the content and the snackbar.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(RenreviaTheme.colors.background, RectangleShape),
        contentAlignment = Alignment.TopStart
    ) {
        // The two AnimatedVisibility blocks use opposite conditions on isLoading. When loading
        // ends, the shimmer fades out while the content fades in, and the reverse happens when
        // loading starts again.
        AnimatedVisibility(visible = state.value.isLoading, enter = fadeIn(), exit = fadeOut()) { ShimmerLoader() }
        AnimatedVisibility(visible = !state.value.isLoading, enter = fadeIn(), exit = fadeOut()) {
            // The top padding of Dimens.ToolbarHeight keeps the content below the toolbar, which
            // is drawn over the same Box area.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = Dimens.ToolbarHeight),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Content area handled via inner sections driven by state flags
                Column(modifier = Modifier.fillMaxWidth()) {
                    // When currentFavoritesList is null, the title falls back to an empty string
                    // instead of failing.
                    EmptyStateSection(
                        listName = state.value.currentFavoritesList?.defaultName ?: "",
                        obtainEvent = obtainEvent,
                        showEmpty = state.value.showEmptyState
                    )
                    ProductsSection(state = state.value, obtainEvent = obtainEvent)
                }
            }
        }
        // Aligned to the bottom centre with 16dp margins. Messages come from whoever calls
        // showSnackbar on the shared snackbarHostState.
        SnackbarHost(
            hostState = snackbarHostState,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = 16.dp)
                .padding(horizontal = 16.dp)
        ) {
            Snackbar(it)
        }

        // The back and action buttons are both routed through obtainEvent, so navigation is
        // decided by the event handler and not here.
        FavoritesListToolbar(
            onBack = { obtainEvent(BackClick) },
            onAction = { obtainEvent(ActionEvent(null)) }
        )
    }
}
