/*
 * Request body with the vitamins count to use, defaulting to zero.
 */
package ru.renrevia.screen.cart.data.model.request

data class CartUseVitaminsRequest(
    val vitaminsCount: Int? = 0
)
