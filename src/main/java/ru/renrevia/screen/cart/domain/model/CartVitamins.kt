/*
 * Integer vitamins figures for the cart, with availableDiscounts held as a list.
 */
package ru.renrevia.screen.cart.domain.model

data class CartVitamins (
    val amount: Int,
    val availableDiscounts: List<Int>,
    val amountForOrder: Int,
    val amountForOrderAdditional: Int
)
