/*
 * A cold flow that filters out empty strings. Each collect call collects the upstream again and
 * passes its values through YandexSearchFilterCollector.
 */
package ru.renrevia.presentation.viewmodels.maps

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class YandexSearchFilterFlow(private val upstream: Flow<String>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) =
        upstream.collect(YandexSearchFilterCollector(collector))
}
