package ru.renrevia.androidApp.feature.sharedcart.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import ru.renrevia.androidApp.feature.sharedcart.presentation.view.SharedCartScreenView
import ru.renrevia.feature.sharedcart.presentation.viewmodel.SharedCartViewModel

/**
 * What the shared-cart sheet shows: the shared-cart screen on [viewModel]'s state, its actions
 * going back to the view model.
 */
@Composable
fun SharedCartContent(viewModel: SharedCartViewModel) {
    val state by viewModel.state.collectAsState()
    SharedCartScreenView(state = state, onSendAction = viewModel::obtainEvent)
}
