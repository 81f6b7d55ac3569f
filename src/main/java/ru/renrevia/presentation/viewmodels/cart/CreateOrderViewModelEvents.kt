/*
 * Feeds each EventBus event into a collector bound to the view model, suspending while it
 * collects.
 */
package ru.renrevia.presentation.viewmodels.cart

import ru.renrevia.utils.events.EventBus

internal suspend fun subscribeOnEvents(viewModel: CreateOrderViewModel) {
    EventBus.events.collect(CreateOrderEventCollector(viewModel))
}
