/*
 * Connects the search history view model to its view: the view gets the model's state as a
 * read-only StateFlow and sends each event to onEvent.
 */
package ru.renrevia.androidApp.feature.searchhistory.presentation.screen

import androidx.compose.runtime.Composable
import kotlinx.coroutines.flow.asStateFlow
import org.koin.compose.viewmodel.koinViewModel
import ru.renrevia.androidApp.feature.searchhistory.presentation.view.SearchHistoryDialogScreenView
import ru.renrevia.feature.searchhistory.presentation.viewmodel.SearchHistoryViewModel

@Composable
fun SearchHistoryDialogScreen(
    model: SearchHistoryViewModel = koinViewModel(),
) {
    SearchHistoryDialogScreenView(
        stateFlow = model.state.asStateFlow(),
        onEvent = model::onEvent,
    )
}
