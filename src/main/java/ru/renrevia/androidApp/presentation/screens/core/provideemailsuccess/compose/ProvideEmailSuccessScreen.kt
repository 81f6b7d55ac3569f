package ru.renrevia.androidApp.presentation.screens.core.provideemailsuccess.compose

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlinx.coroutines.flow.asStateFlow
import ru.renrevia.presentation.viewmodels.core.ProvideEmailSuccessViewModel

@Composable
fun ProvideEmailSuccessScreen(
    viewModel: ProvideEmailSuccessViewModel = viewModel()
) {
    // The view gets a read-only wrapper of state, so its only way to change anything is
    // through obtainEvent.
    ProvideEmailSuccessScreenView(
        viewStateFlow = viewModel.state.asStateFlow(),
        obtainEvent = viewModel::obtainEvent
    )
}
