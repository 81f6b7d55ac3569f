/*
 * Receives each promo code text emitted by a flow and copies it into promocodeInfo of the view
 * state, clearing any earlier error message.
 */
package ru.renrevia.presentation.viewmodels.cart

import kotlinx.coroutines.flow.FlowCollector
import ru.renrevia.feature.confirmorder.domain.model.CreateOrderViewState

internal class CreateOrderViewModelPromocodeCollector(private val viewModel: CreateOrderViewModel) : FlowCollector<String?> {
    override suspend fun emit(value: String?)
    {
        val promocodeMessage = value

        // isPromocodeInvalid is true only for non-empty text, while null and empty text give
        // false. If promocodeInfo is null it stays null, and the text is dropped.
        val promocodeInfo = viewModel.viewState.value.promocodeInfo?.copy(
            promocodeMessage = promocodeMessage,
            errorMessage = null,
            isPromocodeInvalid = promocodeMessage?.isNotEmpty() == true
        )
        viewModel.setViewState(viewModel.viewState.value.copy(promocodeInfo = promocodeInfo))
    }
}
