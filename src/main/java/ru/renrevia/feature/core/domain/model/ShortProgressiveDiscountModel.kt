/*
 * Progressive discount snapshot: current and next discount with sums, a limit and three amounts,
 * all nullable.
 */
package ru.renrevia.feature.core.domain.model

data class ShortProgressiveDiscountModel(
    val state: PrDiscountState?,
    val currentDiscount: Double?,
    val currentDiscountSum: Double?,
    val nextDiscount: Double?,
    val nextDiscountSum: Double?,
    val currentLimit: Int?,
    val requiredAmount: Int?,
    val confirmedAmount: Int?,
    val redeemedAmount: Int?
)
