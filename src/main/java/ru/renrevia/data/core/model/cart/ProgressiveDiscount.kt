/*
 * Carries a cart's progressive discount: amounts, current and next discount values and sums, a
 * limit and a used flag.
 */
package ru.renrevia.data.core.model.cart

import kotlinx.serialization.Serializable

/**
 * Nullable defaults let payloads omit any field.
 */
@Serializable
data class ProgressiveDiscount(
    val discountName: String? = null,
    val requiredAmount: Int? = null,
    val redeemedAmount: Int? = null,
    val confirmedAmount: Int? = null,
    val currentDiscount: Double? = null,
    val currentDiscountSum: Double? = null,
    val currentLimit: Int? = null,
    val nextDiscount: Double? = null,
    val nextDiscountSum: Double? = null,
    val isUsed: Boolean? = null
)
