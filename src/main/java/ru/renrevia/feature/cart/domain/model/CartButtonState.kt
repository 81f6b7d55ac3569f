/*
 * Holds the totals, enabled flag and minimum sum for the cart button.
 */
package ru.renrevia.feature.cart.domain.model

internal data class CartButtonState(
    val totalPrice: Double,
    val totalNoDiscPrice: Double,
    val isEnable: Boolean,
    val minQuerySum: Double
)
