/*
 * Lays out the favorites screen inside the system-bar insets, wrapped in a search toolbar whose
 * tap, voice and camera actions each send one MainFavoritesScreenEvent through intent.
 * MainFavoritesContent reads the view state to choose between the loading skeleton and the real
 * content, and sends pull-to-refresh, create-list and list-item events through the same callback.
 * Every user action leaves as an event; nothing here changes the state itself.
 */
package ru.renrevia.androidApp.feature.favoritesnew.presentation.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import ru.renrevia.androidApp.ui.components.toolbar.SearchToolbarScreenContainer
import ru.renrevia.feature.favoritesnew.domain.model.MainFavoritesScreenEvent
import ru.renrevia.feature.favoritesnew.domain.model.MainFavoritesViewState

@Composable
fun MainFavoritesView(state: MainFavoritesViewState, intent: (MainFavoritesScreenEvent) -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .windowInsetsPadding(insets = WindowInsets.systemBars),
        contentAlignment = Alignment.TopStart
    ) {
        // remember(intent) keeps each toolbar lambda the same instance across recompositions for
        // as long as intent stays the same object, and makes new lambdas when intent changes.
        SearchToolbarScreenContainer(
            onClick = remember(intent) { { intent(MainFavoritesScreenEvent.OpenSearchHistory) } },
            onVoiceClick = remember(intent) { { intent(MainFavoritesScreenEvent.OpenSpeechRecognizer) } },
            onCameraClick = remember(intent) { { intent(MainFavoritesScreenEvent.OpenBarcodeScanner) } },
            visible = true,
            content = {
                MainFavoritesContent(
                    state = state,
                    onEvent = intent
                )
            },
            bottomBar = {}
        )
    }
}

/**
 * The skeleton while the first page loads; then the list tiles (create, then the user's lists), the
 * empty notice and the goods, refreshed by a pull.
 */
@Composable
internal fun MainFavoritesContent(state: MainFavoritesViewState, onEvent: (MainFavoritesScreenEvent) -> Unit) {
    // The refresh indicator follows state.isRefreshing alone; a pull only sends OnRefresh, so the
    // indicator stays visible until the state sets isRefreshing back to false.
    PullToRefreshBox(
        isRefreshing = state.isRefreshing,
        onRefresh = { onEvent(MainFavoritesScreenEvent.OnRefresh) }
    ) {
        // The skeleton shows only when loading and no products are present. A reload with products
        // already on screen keeps the current content, with just the pull indicator visible.
        if (state.isLoading && state.productPairs.isEmpty()) {
            Column { MainFavoritesViewLambda() }
        } else {
            Column {
                Row(verticalAlignment = Alignment.Bottom) {
                    // Only the create chip gets the 16dp start inset here; HorizontalFavLists is
                    // placed directly after it with no padding added at this level.
                    Box(modifier = Modifier.padding(start = 16.dp)) {
                        HorizontalListItem(onClick = { onEvent(MainFavoritesScreenEvent.OpenCreateNewList) })
                    }
                    HorizontalFavLists(list = state.favoriteLists, onItemClick = onEvent)
                }
                // The empty notice depends on productPairs, not favoriteLists, so it can appear
                // while list chips are still shown above it.
                EmptyFavListPlaceholder(isEmpty = state.productPairs.isEmpty())
                ProductListState(state = state, onEvent = onEvent, topPadding = 0.dp)
            }
        }
    }
}
