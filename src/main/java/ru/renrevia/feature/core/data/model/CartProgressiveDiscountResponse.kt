/*
 * Carries a cart's progressive discount state as a serializable model, and each field defaults to
 * null, so absent keys decode without error.
 */
package ru.renrevia.feature.core.data.model

import kotlinx.serialization.Serializable

/**
 * Encoded keys match the property names as written, since no property here is renamed.
 */
@Serializable
data class CartProgressiveDiscountResponse(
    val discountName: String? = null,
    val requiredAmount: Int? = null,
    val redeemedAmount: Int? = null,
    val confirmedAmount: Int? = null,
    val currentDiscount: Double? = null,
    val currentDiscountSum: Double? = null,
    val currentLimit: Int? = null,
    val nextDiscount: Double? = null,
    val nextDiscountSum: Double? = null,
    val isUsed: Boolean? = null,
)
