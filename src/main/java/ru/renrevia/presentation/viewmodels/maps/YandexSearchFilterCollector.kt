/*
 * Wraps a downstream collector and drops empty strings, so only non-empty values reach it, in
 * their original order.
 */
package ru.renrevia.presentation.viewmodels.maps

import kotlinx.coroutines.flow.FlowCollector

class YandexSearchFilterCollector<T : String>(private val collector: FlowCollector<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value.isNotEmpty())
            collector.emit(value)
    }
}
