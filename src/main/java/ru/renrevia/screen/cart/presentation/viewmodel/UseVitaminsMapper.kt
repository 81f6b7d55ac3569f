/*
 * Wraps each emitted integer in a UseVitamins screen state and passes the value through unchanged.
 */
package ru.renrevia.screen.cart.presentation.viewmodel

import io.reactivex.functions.Function

internal object UseVitaminsMapper : Function<Int, CartScreenState.UseVitamins> {
    override fun apply(it: Int): CartScreenState.UseVitamins {
        return CartScreenState.UseVitamins(it)
    }
}
