/*
 * Connects CreateOrderViewModel to the screen's UI. State flows down as a read-only StateFlow, and
 * every UI event goes back through handleEvent. Lifecycle effects send OnStart on each ON_START
 * and OnStop on each stop or on leaving composition.
 */
package ru.renrevia.androidApp.presentation.screens.cart.confirmorder.compose

import androidx.compose.runtime.Composable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.LifecycleStartEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import ru.renrevia.domain.cart.createorder.CreateOrderScreenEvent
import ru.renrevia.presentation.viewmodels.cart.CreateOrderViewModel

@Composable
fun CreateOrderScreen(
    model: CreateOrderViewModel = viewModel(),
) {
    // With a constant key the effect is set up once, and onStopOrDispose runs on every ON_STOP and
    // again when the composable leaves composition.
    LifecycleStartEffect(key1 = Unit) {
        onStopOrDispose {
            model.handleEvent(CreateOrderScreenEvent.OnStop)
        }
    }
    CreateOrderScreenView(
        viewStateFlow = model.viewStateFlow.asStateFlow(),
        obtainEvent = model::handleEvent,
    )
    // Passes handleEvent as the handler, so the model gets OnStart each time the lifecycle reaches
    // ON_START.
    model.events.receiveAsFlow().collectFlowOnStart(onEvent = model::handleEvent)
}

// Notifies the handler every time the lifecycle reaches ON_START.
@Composable
fun Flow<*>.collectFlowOnStart(
    onEvent: (CreateOrderScreenEvent) -> Unit,
) {
    LifecycleEventEffect(Lifecycle.Event.ON_START) {
        onEvent(CreateOrderScreenEvent.OnStart)
    }
}
