/*
 * Maps a clear-cart failure to a screen state through the view model held by the clear function.
 */
package ru.renrevia.screen.cart.presentation.viewmodel

import io.reactivex.functions.Function

internal class CartErrorMapper(
    private val clearCart: ClearCartFunction
) : Function<Throwable, CartScreenState> {
    override fun apply(error: Throwable): CartScreenState {
        return clearCart.viewModel.applyCartError(error)
    }
}
