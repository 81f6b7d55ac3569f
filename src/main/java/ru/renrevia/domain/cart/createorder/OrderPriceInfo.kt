/*
 * Carries the order price totals, the applied discounts and a flag for showing the total discount.
 */
package ru.renrevia.domain.cart.createorder

data class OrderPriceInfo(
    val totalNoDiscSum: Double?,
    val totalSum: Double?,
    val totalProfit: Double?,
    val appliedDiscounts: List<Any>,
    val isShowTotalDiscount: Boolean
)
