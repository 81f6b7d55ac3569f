/*
 * Handles the orders-list result: on success it starts loading details for the first order, and on
 * failure it emits the message to _showErrorDialog.
 */
package ru.renrevia.presentation.viewmodels.orders

import kotlinx.coroutines.flow.FlowCollector
import ru.renrevia.domain.orders.Orders
import ru.renrevia.ktor.ResultOf

internal class LoadDataCollector(
    private val viewModel: OrderDetailViewModelKmm,
) : FlowCollector<ResultOf<Orders>> {
    override suspend fun emit(value: ResultOf<Orders>) {
        if (value is ResultOf.Success) {
            // An empty list or a null id gives an empty string, which is still passed to
            // loadOrderInfo.
            viewModel.loadOrderInfo(value.value.orders.firstOrNull()?.id.orEmpty())
        }

        if (value is ResultOf.Failure) {
            viewModel._showErrorDialog.emit(value.message)
        }
    }
}
