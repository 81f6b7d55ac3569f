/*
 * Connects OrdersListView to OrdersListViewModel. The model's viewState is turned into Compose
 * state and passed down, and user events go straight back through model::onViewEvent. While the
 * screen is shown, the model also gets OnStop whenever the lifecycle stops or the screen leaves
 * composition.
 */
package ru.renrevia.androidApp.presentation.screens.orders.compose.orderslist

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.LifecycleStartStopEffect
import androidx.lifecycle.compose.onStopOrDispose
import androidx.lifecycle.viewmodel.compose.viewModel

import kotlinx.coroutines.flow.asStateFlow

import ru.renrevia.androidApp.presentation.screens.orders.compose.orderslist.OrdersListView
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.domain.orders.models.orderlist.OrdersListScreenEvent
import ru.renrevia.presentation.viewmodels.orders.OrdersListViewModel

@Composable
internal fun OrdersListScreen(model: OrdersListViewModel = viewModel()) {
    val state by model.viewState.asStateFlow().collectAsMutableState()
    // Keyed on Unit, so recomposition does not restart the effect. The stop block runs on every
    // ON_STOP and once more on disposal.
    LifecycleStartStopEffect(Unit) {
        onStopOrDispose {
            model.onViewEvent(OrdersListScreenEvent.OnStop)
        }
    }
    OrdersListView(
        state = state,
        obtainEvent = model::onViewEvent
    )
}
