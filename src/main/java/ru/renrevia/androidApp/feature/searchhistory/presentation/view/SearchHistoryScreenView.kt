/*
 * Builds the search history screen from a StateFlow of view state. The flow is read as Compose
 * state through a delegated property. A full-size column stacks a toolbar above a card, and both
 * are built from that one state value and share the same event callback.
 */
package ru.renrevia.androidApp.feature.searchhistory.presentation.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import kotlinx.coroutines.flow.StateFlow
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.feature.searchhistory.domain.model.SearchHistoryScreenEvent
import ru.renrevia.feature.searchhistory.domain.model.SearchHistoryViewState

/**
 * Both the toolbar and the card pass their events through to onEvent unchanged.
 */
@Composable
fun SearchHistoryScreen(
    flow: StateFlow<SearchHistoryViewState>,
    onEvent: (SearchHistoryScreenEvent) -> Unit
) {
    // Reading the value through the delegate ties this function to the collected state. Each new
    // value recomposes both the toolbar and the card.
    val state by flow.collectAsMutableState()
    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.Start
    ) {
        // The toolbar gets only the state's initial query, with null replaced so its text is never
        // null. The card receives the whole state.
        SearchHistoryToolbar(
            text = state.initialQuery ?: "",
            onEvent = onEvent
        )
        SearchHistoryCardView(
            state = state,
            onEvent = onEvent
        )
    }
}
