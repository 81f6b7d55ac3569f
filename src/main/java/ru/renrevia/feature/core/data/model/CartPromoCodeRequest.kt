/*
 * Serializable pair of promo code and user id; both default to null, so either may be left out.
 */
package ru.renrevia.feature.core.data.model

import kotlinx.serialization.Serializable

@Serializable
data class CartPromoCodeRequest(
    val promoCode: String? = null,
    val userId: String? = null,
)
