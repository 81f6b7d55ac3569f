/*
 * Holds the vitamins discount choice: whether it can be used, the available and selected percents,
 * and the discount sum.
 */
package ru.renrevia.domain.cart.createorder

data class VitaminsDiscountInfo(
    val canUseVitsDiscount: Boolean,
    val availablePercentsDiscount: Int?,
    val isSelectedVitamins: Boolean,
    val selectedDiscountPercent: Int?,
    val sumDiscount: Double?
)
