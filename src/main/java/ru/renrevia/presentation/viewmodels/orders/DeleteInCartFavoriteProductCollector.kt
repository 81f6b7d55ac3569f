/*
 * Handles each result of removing a product from the cart by reloading the order details and, on
 * failure, passing the message to the string-error callback.
 */
package ru.renrevia.presentation.viewmodels.orders

import kotlinx.coroutines.flow.FlowCollector
import ru.renrevia.domain.core.models.CartInfoModel
import ru.renrevia.ktor.ResultOf

internal class DeleteInCartFavoriteProductCollector(
    private val viewModel: OrderDetailViewModelKmm,
) : FlowCollector<ResultOf<CartInfoModel>> {
    override suspend fun emit(value: ResultOf<CartInfoModel>) {
        // The reload runs for success and failure alike, before any error is shown.
        viewModel.loadOrderInfo()

        if (value is ResultOf.Failure) {
            viewModel.onShowStringError.value(value.message)
        }
    }
}
