/*
 * Binds the view to an AdvInfoViewModel: the view gets the model's view state as a read-only
 * StateFlow, and sends each event to model.route through a lambda remembered per model.
 */
package ru.renrevia.androidApp.presentation.screens.core.advinfo.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.viewModel

import kotlinx.coroutines.flow.asStateFlow

import ru.renrevia.presentation.viewmodels.core.AdvInfoViewModel

@Composable
fun AdvInfoScreen(model: AdvInfoViewModel = viewModel()) {
    val obtainEvent: (AdvInfoEvent) -> Unit = remember(model) { model::route }
    AdvInfoView(model.viewState.asStateFlow(), obtainEvent)
}
