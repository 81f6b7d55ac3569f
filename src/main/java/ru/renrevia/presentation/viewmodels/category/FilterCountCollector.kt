/*
 * Receives an Int flow and writes each value into the view model's screen state as filtersCount.
 */
package ru.renrevia.presentation.viewmodels.category

import kotlinx.coroutines.flow.FlowCollector

internal class FilterCountCollector(
    private val viewModel: BrandDetailsViewModelKmm
) : FlowCollector<Int> {
        override suspend fun emit(value: Int) {
            // Each emission replaces screenState with a copy holding the new count, so the latest
            // value wins.
            viewModel.screenState = viewModel.screenState.copy(
                filtersCount = value
            )
        }
    }
