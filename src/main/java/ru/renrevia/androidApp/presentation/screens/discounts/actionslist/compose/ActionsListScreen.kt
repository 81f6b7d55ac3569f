/*
 * Connects the actions list view model to its stateless view, passing state down and events up.
 */
package ru.renrevia.androidApp.presentation.screens.discounts.actionslist.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.compose.LifecycleStartEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import ru.renrevia.domain.discounts.models.actionslist.ActionsListScreenEvent
import ru.renrevia.presentation.viewmodels.discounts.ActionsListViewModel

@Composable
fun ActionsListScreen(model: ActionsListViewModel = viewModel()) {

    // The Unit key keeps the effect in place across recompositions. OnStop is sent each time the
    // lifecycle stops or the screen leaves composition.
    LifecycleStartEffect(Unit) {
        onStopOrDispose { model.obtainEvent(ActionsListScreenEvent.OnStop) }
    }

    // Each new state emitted by the view model triggers recomposition of the view.
    val viewState by model.viewState.collectAsState()
    return ActionsListScreenView(viewState, model::obtainEvent)
}
