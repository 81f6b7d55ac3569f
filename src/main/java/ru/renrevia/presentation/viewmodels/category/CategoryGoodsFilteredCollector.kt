/*
 * Passes each string on to the wrapped collector but drops empty strings;
 * CategoryGoodsFilteredFlow uses it.
 */
package ru.renrevia.presentation.viewmodels.category

import kotlinx.coroutines.flow.FlowCollector

class CategoryGoodsFilteredCollector(
    private val collector: FlowCollector<String>
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        if (value.length > 0) {
            collector.emit(value)
        }
    }
}
