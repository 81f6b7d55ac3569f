/*
 * Connects the bought-before view model to its view. Each time the screen's lifecycle reaches
 * started, it sends OnInit. It sends OnStop on stop or when the screen leaves composition. The
 * view gets a read-only state flow and the model's event handler.
 */
package ru.renrevia.androidApp.presentation.screens.orders.boughtbefore.compose

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.LifecycleStartEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlinx.coroutines.flow.asStateFlow
import ru.renrevia.domain.orders.boughtbefore.BoughtBeforeScreenEvent
import ru.renrevia.presentation.viewmodels.orders.BoughtBeforeViewModel

@Composable
fun BoughtBeforeScreen(model: BoughtBeforeViewModel = viewModel()) {
    // The Unit key never changes, so only lifecycle start and stop events rerun this block, not
    // recomposition.
    LifecycleStartEffect(Unit) {
        model.handleEvent(BoughtBeforeScreenEvent.OnInit)

        onStopOrDispose {
            model.handleEvent(BoughtBeforeScreenEvent.OnStop)
        }
    }

    BoughtBeforeScreenView(
        viewStateFlow = model.viewState.asStateFlow(),
        obtainEvent = model::handleEvent
    )
}
