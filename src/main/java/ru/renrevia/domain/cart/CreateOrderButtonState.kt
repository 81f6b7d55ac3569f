/*
 * Create-order button display data, with prices held as strings and the old price optional.
 */
package ru.renrevia.domain.cart

data class CreateOrderButtonState(
    val text: String,
    val price: String,
    val oldPrice: String?,
    val isEnable: Boolean
)
