/*
 * Connects the actions list view model to its stateless view: the collected state recomposes
 * ActionsListScreenView on each new value, and every UI event goes straight back to obtainEvent.
 */
package ru.renrevia.androidApp.feature.actionslist.presentation.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.LifecycleStartEffect
import org.koin.androidx.compose.koinViewModel
import ru.renrevia.androidApp.feature.actionslist.presentation.view.ActionsListScreenView
import ru.renrevia.feature.actionslist.domain.model.ActionsListScreenEvent
import ru.renrevia.feature.actionslist.presentation.viewmodel.ActionsListViewModel

@Composable
fun ActionsListScreen(
    viewModel: ActionsListViewModel = koinViewModel()
) {
    // Sends OnStop both when the lifecycle stops and when the screen leaves composition; the Unit
    // key keeps recomposition from restarting the effect.
    LifecycleStartEffect(Unit) { onStopOrDispose { viewModel.obtainEvent(ActionsListScreenEvent.OnStop) } }
    val state by viewModel.state.collectAsState()

    ActionsListScreenView(
        state = state,
        onEvent = viewModel::obtainEvent
    )
}
