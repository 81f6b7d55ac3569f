/*
 * Collects Int values into the view model's _countActiveFilter state. Each emission replaces the
 * held count outright, because the update lambda ignores the previous value.
 */
package ru.renrevia.presentation.viewmodels.category

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

private class OnInitFlowCollector(private val viewModel: CategoryGoodsViewModelKmm): FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        viewModel._countActiveFilter.update { value }
    }
}
