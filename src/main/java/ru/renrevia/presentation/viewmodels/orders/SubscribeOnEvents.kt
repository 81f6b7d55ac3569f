package ru.renrevia.presentation.viewmodels.orders

import ru.renrevia.utils.events.EventBus

private suspend fun DetailOrderInfoViewModel.subscribeOnEvents() {
    // Suspends until the event flow completes, so run it in its own coroutine.
    EventBus.events.collect(OrderEventCollector(this))
}
