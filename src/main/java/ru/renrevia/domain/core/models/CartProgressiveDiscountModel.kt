package ru.renrevia.domain.core.models

/**
 * Every field is required; amounts and limit are Int, while discounts and sums are Double.
 */
data class CartProgressiveDiscountModel(
    val discountName: String,
    val requiredAmount: Int,
    val redeemedAmount: Int,
    val confirmedAmount: Int,
    val currentDiscount: Double,
    val currentDiscountSum: Double,
    val currentLimit: Int,
    val nextDiscount: Double,
    val nextDiscountSum: Double,
    val isUsed: Boolean,
    val status: Int
)
