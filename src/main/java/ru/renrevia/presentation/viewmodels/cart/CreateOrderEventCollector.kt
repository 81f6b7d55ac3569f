/*
 * Routes bus events to a create-order view model. ReloadSelectedAutoDest starts
 * reloadSelectedAutoDest in the view model's scope, and UpdateApplyVitsInfo passes its info to
 * updateWithCart.
 */
package ru.renrevia.presentation.viewmodels.cart

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import ru.renrevia.utils.events.GlobalEvent

class CreateOrderEventCollector<T>(
    private val viewModel: CreateOrderViewModel
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // The cast throws for any value that is not a GlobalEvent. A GlobalEvent matching neither
        // branch is ignored.
        val event = value as GlobalEvent
        when {
            event == GlobalEvent.ReloadSelectedAutoDest -> {
                // Launching means emit returns without waiting for the reload.
                viewModel.viewModelScope.launch {
                    reloadSelectedAutoDest(viewModel)
                }
            }

            event is GlobalEvent.UpdateApplyVitsInfo -> {
                CreateOrderViewModel.updateWithCart(viewModel, event.info)
            }
        }
    }
}
