/*
 * Shows the orders list: it reads the view model's state, renders it with OrdersListView, passes
 * user events back to the view model, and reports OnStop when the screen stops.
 */
package ru.renrevia.androidApp.feature.orders.presentation.screen

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.LifecycleStartEffect
import org.koin.androidx.compose.koinViewModel
import ru.renrevia.androidApp.feature.orders.presentation.view.OrdersListView
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.feature.orders.domain.model.OrdersListScreenEvent
import ru.renrevia.feature.orders.presentation.viewmodel.OrdersListViewModel

@Composable
fun OrdersListScreen(model: OrdersListViewModel = koinViewModel()) {
    val state = model.state.collectAsMutableState()
    // Keyed on Unit, the effect is not restarted on recomposition, and its stop block also runs on
    // disposal, so OnStop is sent when leaving composition too.
    LifecycleStartEffect(key1 = Unit) {
        onStopOrDispose {
            model.onEvent(event = OrdersListScreenEvent.OnStop)
        }
    }
    OrdersListView(
        state = state.value,
        onEvent = model::onEvent
    )
}
