/*
 * Connects the search history view model to the stateless screen view, passing its state as a
 * read-only flow and its event handler as a callback.
 */
package ru.renrevia.androidApp.presentation.screens.search.searchhistory.compose

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlinx.coroutines.flow.asStateFlow
import ru.renrevia.presentation.viewmodels.search.SearchHistoryViewModel

@Composable
fun SearchHistoryDialogScreen(
        model: SearchHistoryViewModel = viewModel()
) {
    SearchHistoryDialogScreenView(
            viewStateFlow = model.viewState.asStateFlow(),
            obtainEvent = model::obtainEvent
    )
}
