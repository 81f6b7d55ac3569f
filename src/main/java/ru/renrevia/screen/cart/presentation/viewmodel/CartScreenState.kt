/*
 * Lists every state the cart screen can be in: a loaded cart, several loading or action markers,
 * an empty cart, an error message, or a vitamins amount.
 */
package ru.renrevia.screen.cart.presentation.viewmodel

import ru.renrevia.base.commonapi.response.FullCartResponse

sealed class CartScreenState {
    data class Content(val cart: FullCartResponse) : CartScreenState()
    object Loading : CartScreenState()
    object LoadingInBackground : CartScreenState()
    object RemoveSelected : CartScreenState()
    object Empty : CartScreenState()
    object Refreshing : CartScreenState()
    data class Error(val message: String) : CartScreenState()
    /**
     * The amount may be null, and it defaults to 0 when omitted.
     */
    data class UseVitamins(val amount: Int? = 0) : CartScreenState()
}
