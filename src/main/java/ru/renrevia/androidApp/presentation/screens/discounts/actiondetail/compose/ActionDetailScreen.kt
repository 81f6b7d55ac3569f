/*
 * Connects ActionDetailViewModel to the stateless ActionDetailView, passing the view state as a
 * read-only StateFlow and handleViewEvent as the event callback.
 */
package ru.renrevia.androidApp.presentation.screens.discounts.actiondetail.compose

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.LifecycleStartEffect
import androidx.lifecycle.viewmodel.compose.viewModel

import kotlinx.coroutines.flow.asStateFlow

import ru.renrevia.presentation.viewmodels.discounts.ActionDetailViewModel

@Composable
fun ActionDetailScreen(
    viewModel: ActionDetailViewModel = viewModel(),
) {
    // The Unit key never changes, so the effect is not restarted by recomposition. The object
    // built on each start sends OnStop when the screen stops or is disposed.
    LifecycleStartEffect(key1 = Unit) {
        ActionDetailScreenOnStopOrDispose(viewModel)
    }

    ActionDetailView(
        viewStateFlow = viewModel.viewState.asStateFlow(),
        obtainEvent = viewModel::handleViewEvent
    )
}
