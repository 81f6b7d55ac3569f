/*
 * Binds the sort view model to its view: each new value of the state flow recomposes the view, and
 * every view event goes to handleViewEvent.
 */
package ru.renrevia.androidApp.presentation.screens.sort.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import ru.renrevia.presentation.viewmodels.sort.ProductSortViewModel

@Composable
fun ProductSortScreen(
    viewModel: ProductSortViewModel,
) {
    val viewState by viewModel.state.collectAsState()

    ProductSortScreenView(
        viewState = viewState,
        eventHandler = viewModel::handleViewEvent,
    )
}
