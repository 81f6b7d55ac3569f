/*
 * Carries progressive discount figures as a data class; every field except state is nullable, so
 * readers must handle absence.
 */
package ru.renrevia.domain.core.models.cart

data class ShortProgressiveDiscountModel(
    val state: Int,
    val currentDiscount: Double?,
    val currentDiscountSum: Double?,
    val nextDiscount: Double?,
    val nextDiscountSum: Double?,
    val currentLimit: Int?,
    val requiredAmount: Int?,
    val confirmedAmount: Int?,
    val redeemedAmount: Int?,
)
