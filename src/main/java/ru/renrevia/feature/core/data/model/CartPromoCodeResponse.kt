/*
 * Serializable promo code result with error flag, used flag and hint; every field defaults to
 * null, so absent keys decode as null.
 */
package ru.renrevia.feature.core.data.model

import kotlinx.serialization.Serializable

@Serializable
data class CartPromoCodeResponse(
    val promoCode: String? = null,
    val hasError: Boolean? = null,
    val isUsed: Boolean? = null,
    val hint: String? = null,
)
