/*
 * Collects the global event bus, handing each event to this view model's collector.
 */
package ru.renrevia.feature.brandinfo.presentation.viewmodel

import ru.renrevia.utils.events.EventBus

 class BrandInfoViewModelSubscribeOnEvents(val viewModel:BrandInfoViewModel) {
suspend fun run() {
 EventBus.events.collect(BrandInfoViewModelEventCollector(this.viewModel))
 }}
