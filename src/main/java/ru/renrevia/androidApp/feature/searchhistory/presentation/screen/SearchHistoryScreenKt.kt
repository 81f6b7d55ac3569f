/*
 * Entry point for the search-history route. The route itself, as the extension receiver, is passed
 * to Koin as a parameter when the view model is resolved. The view model's state and event handler
 * are then handed to SearchHistoryScreen.
 */
package ru.renrevia.androidApp.feature.searchhistory.presentation.screen

import androidx.compose.runtime.Composable
import kotlinx.coroutines.flow.asStateFlow

import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

import ru.renrevia.androidApp.feature.searchhistory.presentation.view.SearchHistoryScreen
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.searchhistory.presentation.viewmodel.SearchHistoryViewModel

@Composable
internal fun Route.SearchHistory.searchHistoryScreen(
    viewModel: SearchHistoryViewModel = koinViewModel { parametersOf(this) },
) {

    // asStateFlow exposes the view model's mutable state read-only, so the screen can collect it
    // but not write to it.
    val state = viewModel.state.asStateFlow()

    SearchHistoryScreen(
        flow = state,
        onEvent = viewModel::onEvent,
    )
}
