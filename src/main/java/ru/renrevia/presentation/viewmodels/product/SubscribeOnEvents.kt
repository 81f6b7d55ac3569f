/*
 * Starts collecting the shared EventBus stream with an EventCollector bound to the view model,
 * suspending while collection continues.
 */
package ru.renrevia.presentation.viewmodels.product

import ru.renrevia.utils.events.EventBus

class SubscribeOnEvents(
    private val viewModel: ProductCardViewModelKmm
) {
    suspend operator fun invoke() {
        EventBus.events.collect(EventCollector(viewModel))
    }
}
