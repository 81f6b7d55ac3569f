/*
 * Applies a detailed-order result to view model state: loading is switched off first, then a
 * success stores the order and its vitaminsToBeCredited, and a failure emits the message to
 * _showErrorDialog.
 */
package ru.renrevia.presentation.viewmodels.orders

import kotlinx.coroutines.flow.FlowCollector
import ru.renrevia.domain.orders.DetailOrderInfo
import ru.renrevia.ktor.ResultOf

internal class LoadOrderInfoCollector(
    private val viewModel: OrderDetailViewModelKmm,
) : FlowCollector<ResultOf<DetailOrderInfo>> {
    override suspend fun emit(value: ResultOf<DetailOrderInfo>) {
        // Cleared before the result is checked, so loading also stops when the request fails.
        viewModel.loadingState.setValue(false)

        if (value is ResultOf.Success) {
            viewModel._order.setValue(value.value)
            viewModel.vitaminsToBeCredited.setValue(value.value.vitaminsToBeCredited)
            // The same value has already been written to _order above, so both fields hold it.
            viewModel.order.setValue(value.value)
        }

        if (value is ResultOf.Failure) {
            viewModel._showErrorDialog.emit(value.message)
        }
    }
}
