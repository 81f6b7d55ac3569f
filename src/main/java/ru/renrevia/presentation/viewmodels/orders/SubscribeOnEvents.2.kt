package ru.renrevia.presentation.viewmodels.orders

import ru.renrevia.utils.events.EventBus

class SubscribeOnEvents(
    private val viewModel: OrdersListViewModel
) {
    /**
     * Suspends for as long as EventBus.events is collected, passing every event to
     * EventsCollector.
     */
    suspend operator fun invoke() {
        EventBus.events.collect(
            collector = EventsCollector(
                viewModel = viewModel
            )
        )
    }
}
