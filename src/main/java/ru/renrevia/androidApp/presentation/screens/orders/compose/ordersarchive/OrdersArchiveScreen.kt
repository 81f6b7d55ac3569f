/*
 * Connects the archive view model to the stateless archive view: it reads the current view state
 * and forwards screen events back to the view model.
 */
package ru.renrevia.androidApp.presentation.screens.orders.compose.ordersarchive

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.viewModel

import kotlinx.coroutines.flow.asStateFlow

import ru.renrevia.domain.orders.models.ordersarchive.OrdersArchiveScreenEvent
import ru.renrevia.presentation.viewmodels.orders.OrdersArchiveViewModel

@Composable
fun OrdersArchiveScreen(
    model: OrdersArchiveViewModel = viewModel()
) {
    // Reading value here makes this composable recompose on each new state.
    val viewState = model.viewStates.asStateFlow().collectAsState().value
    val obtainEvent: (OrdersArchiveScreenEvent) -> Unit = remember(model) {
        model::obtainEvent
    }
    OrdersArchiveView(viewState, obtainEvent)
}
