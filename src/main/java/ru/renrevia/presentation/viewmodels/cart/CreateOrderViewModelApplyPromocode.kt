/*
 * Applies the promo code held in promocodeFlow to the cart and reflects progress and outcome in
 * promocodeInfo of the view state. It raises the applying flag and sends the request. On success
 * it clears the input and hands the returned cart to updateWithCart. On failure it either shows
 * the mapped alert message or only drops the flag.
 */
package ru.renrevia.presentation.viewmodels.cart

import ru.renrevia.data.core.model.cart.body.CartPromoCodeRequest
import ru.renrevia.ktor.toResponseError

internal class CreateOrderViewModelApplyPromocode(private val viewModel: CreateOrderViewModel) {
    suspend operator fun invoke() {
        val isApplyingPromocode = true
        // When promocodeInfo is null, every copy in this method yields null, so no flag or message
        // is ever shown.
        viewModel.setViewState(
            viewModel.getViewState()
                .copy(promocodeInfo = viewModel.getViewState().promocodeInfo?.copy(isApplyingPromocode = isApplyingPromocode))
        )

        val result = viewModel.cartRepository.applyPromoCode(
            CartPromoCodeRequest(promocode = viewModel.promocodeFlow.value)
        )

        if (result.isSuccess) {
            viewModel.promocodeFlow.value = null
            viewModel.updateWithCart(result.getOrThrow())
        }

        // On a mapped error the typed text stays in promocodeMessage and errorMessage takes the
        // alert message, or null if there is none. isPromocodeInvalid is forced to false.
        result.exceptionOrNull()?.let {
            // Failures that toResponseError maps to null only clear the applying flag.
            toResponseError(it)?.let { error ->
                viewModel.setViewState(
                    viewModel.getViewState().copy(
                        promocodeInfo = viewModel.getViewState().promocodeInfo?.copy(
                            promocodeMessage = viewModel.promocodeFlow.value,
                            errorMessage = error.alertError()?.message,
                            isPromocodeInvalid = false,
                            isApplyingPromocode = false
                        )
                    )
                )
            } ?: viewModel.setViewState(
                viewModel.getViewState()
                    .copy(promocodeInfo = viewModel.getViewState().promocodeInfo?.copy(isApplyingPromocode = false))
            )
        }
    }
}
