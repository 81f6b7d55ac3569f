/*
 * Serializable promo code request body; both fields are optional and default to null.
 */
package ru.renrevia.data.core.model.cart.body

import kotlinx.serialization.Serializable

@Serializable
data class CartPromoCodeRequest(
    val promoCode: String? = null,
    val userId: String? = null,
)
