/*
 * An order line value holding product id, price and count, and compared by value.
 */
package ru.renrevia.screen.neworder.domain.model

data class NewOrderPosition(
    val productId: String,
    val price: Float,
    val count: Int
)
