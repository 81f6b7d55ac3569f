/*
 * Ignores the returned cart response and always yields the Empty screen state, which is the
 * success result of the clear-cart stream.
 */
package ru.renrevia.screen.cart.presentation.viewmodel

import io.reactivex.functions.Function
import ru.renrevia.base.commonapi.response.FullCartResponse

internal object EmptyCartMapper : Function<FullCartResponse, CartScreenState> {
    override fun apply(t: FullCartResponse): CartScreenState {
        return CartScreenState.Empty
    }
}
