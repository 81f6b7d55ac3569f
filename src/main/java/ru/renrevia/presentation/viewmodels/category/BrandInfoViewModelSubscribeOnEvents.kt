/*
 * Suspends while collecting EventBus.events, handing each event to
 * BrandInfoViewModelEventCollector.
 */
package ru.renrevia.presentation.viewmodels.category

import ru.renrevia.utils.events.EventBus

internal suspend fun BrandInfoViewModel.subscribeOnEvents() {
    EventBus.events.collect(BrandInfoViewModelEventCollector(this))
}
