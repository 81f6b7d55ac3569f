/*
 * Carries a vitamins amount, its available discounts and two order amounts.
 */
package ru.renrevia.screen.cart.data.model

data class CartVitaminsApiEntity(
    val amount: Int,
    val availableDiscounts: List<Int>,
    val amountForOrder: Int,
    val amountForOrderAdditional: Int
)
