/*
 * Wraps a string flow so its collectors get only non-empty values, by routing each collect through
 * CategoryGoodsFilteredCollector.
 */
package ru.renrevia.presentation.viewmodels.category

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CategoryGoodsFilteredFlow(
    private val flow: Flow<String>
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        flow.collect(
            CategoryGoodsFilteredCollector(
                collector = collector
            )
        )
    }
}
