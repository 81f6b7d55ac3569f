/*
 * Passes each EventBus event to the orders list's event collector.
 */
package ru.renrevia.feature.orders.presentation.viewmodel

import ru.renrevia.utils.events.EventBus

internal suspend fun OrdersListViewModel.subscribeOnEvents() {
    EventBus.events.collect(OrdersListViewModelSubscribeOnEventsCollector(this))
}
