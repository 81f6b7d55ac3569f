/*
 * Immutable holder for the cart button's two totals, enabled flag and minimum sum, compared by
 * value.
 */
package ru.renrevia.domain.cart.cart

data class CartButtonState(
    val totalPrice: Double,
    val totalNoDiscPrice: Double,
    val isEnable: Boolean,
    val minQuerySum: Double
)
