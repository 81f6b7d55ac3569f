/*
 * Lays out the search history dialog as a toolbar above a card view in a full-size column; both
 * read one shared state and pass their events up to onEvent.
 */
package ru.renrevia.androidApp.feature.searchhistory.presentation.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import kotlinx.coroutines.flow.StateFlow
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.feature.searchhistory.domain.model.SearchHistoryScreenEvent
import ru.renrevia.feature.searchhistory.domain.model.SearchHistoryViewState

@Composable
fun SearchHistoryDialogScreenView(
    stateFlow: StateFlow<SearchHistoryViewState>,
    onEvent: (SearchHistoryScreenEvent) -> Unit,
) {
    // Delegated read: each access of state gives the latest collected value, so a new emission
    // recomposes both children.
    val state by stateFlow.collectAsMutableState()

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
    ) {
        SearchHistoryToolbar(
            text = state.initialQuery ?: "",
            onEvent = { onEvent(it) },
        )

        SearchHistoryCardView(
            state = state,
            onEvent = { onEvent(it) },
        )
    }
}
