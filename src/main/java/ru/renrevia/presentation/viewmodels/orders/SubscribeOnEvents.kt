/*
 * Collects the shared EventBus stream with a collector for each view model: OrderEventCollector
 * for the detail screen and EventsCollector for the orders list.
 */
package ru.renrevia.presentation.viewmodels.orders

import ru.renrevia.utils.events.EventBus

private suspend fun DetailOrderInfoViewModel.subscribeOnEvents() {
    EventBus.events.collect(OrderEventCollector(this))
}

class SubscribeOnEvents(
    private val viewModel: OrdersListViewModel
) {
    suspend operator fun invoke() {
        EventBus.events.collect(
            collector = EventsCollector(
                viewModel = viewModel
            )
        )
    }
}
