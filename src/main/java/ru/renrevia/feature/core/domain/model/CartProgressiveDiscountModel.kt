/*
 * Holds a progressive discount's cart progress: the required, redeemed and confirmed amounts, the
 * current and next discount and sum, the limit, the used flag and the state.
 */
package ru.renrevia.feature.core.domain.model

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
    val state: PrDiscountState
)
