/*
 * Lays out the search history dialog as a full-size column: a toolbar showing the initial query,
 * then a card view built from the whole state. Both send user events through the same callback.
 */
package ru.renrevia.androidApp.presentation.screens.search.searchhistory.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlinx.coroutines.flow.StateFlow
import ru.renrevia.androidApp.presentation.screens.search.searchhistory.compose.subview.SearchHistoryCardView
import ru.renrevia.androidApp.presentation.screens.search.searchhistory.compose.subview.SearchHistoryToolbar
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.domain.search.searchhistory.SearchHistoryEvent
import ru.renrevia.domain.search.searchhistory.SearchHistoryViewState

@Composable
fun SearchHistoryDialogScreenView(
        viewStateFlow: StateFlow<SearchHistoryViewState>,
        obtainEvent: (SearchHistoryEvent) -> Unit,
) {
    val viewState = viewStateFlow.collectAsMutableState()

    Column(modifier = Modifier.fillMaxSize()) {
        // A null initialQuery is shown as an empty string, so the toolbar always receives a
        // non-null query.
        SearchHistoryToolbar(
                query = viewState.value.initialQuery.orEmpty(),
                obtainEvent = { obtainEvent(it) }
        )
        // This receives the complete view state, not just one field.
        SearchHistoryCardView(
                model = viewState.value,
                obtainEvent = { obtainEvent(it) }
        )
    }
}
