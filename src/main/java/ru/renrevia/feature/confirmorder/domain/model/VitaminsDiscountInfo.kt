/*
 * Holds the canUseVitsDiscount and isSelectedVitamins flags, plus nullable available and selected
 * percents and a nullable discount sum.
 */
package ru.renrevia.feature.confirmorder.domain.model

data class VitaminsDiscountInfo(
    val canUseVitsDiscount: Boolean,
    val availablePercentsDiscount: Int?,
    val isSelectedVitamins: Boolean,
    val selectedDiscountPercent: Int?,
    val sumDiscount: Double?,
)
