package ru.renrevia.androidApp.feature.favoritesnew.presentation.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import ru.renrevia.androidApp.ui.components.toolbar.SearchToolbarScreenContainer
import ru.renrevia.feature.favoritesnew.domain.model.MainFavoritesViewState

/**
 * Each remember(intent) keeps its callback instance as long as intent stays the same object. A new
 * intent lambda creates new callbacks.
 */
@Composable
fun MainFavoritesView(state: MainFavoritesViewState, intent: (MainFavoritesIntent) -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .windowInsetsPadding(insets = WindowInsets.systemBars),
        contentAlignment = Alignment.TopStart
    ) {
        SearchToolbarScreenContainer(
            onSearchValueChanged = remember(intent) { { intent(MainFavoritesIntent.UpdateQuery) } },
            onCancelClicked = remember(intent) { { intent(MainFavoritesIntent.CancelSearchClicked) } },
            onSearchStartedClicked = remember(intent) { { intent(MainFavoritesIntent.StartSearchClicked) } },
            isListLoading = state.isLoading,
            contentIndicator = MainFavoritesViewLambda,
            isRefreshing = state.isRefreshing,
            onSwipeRefresh = remember(intent) { { intent(MainFavoritesIntent.Refresh) } },
            content = {
                MainFavoritesContent(
                    state = state,
                    onEvent = intent
                )
            }
        )
    }
}
