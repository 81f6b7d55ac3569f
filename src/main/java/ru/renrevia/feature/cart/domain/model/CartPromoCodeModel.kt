/*
 * Holds the promo code text, its error and used flags, and a hint.
 */
package ru.renrevia.feature.cart.domain.model

data class CartPromoCodeModel(
    val promoCode: String,
    val hasError: Boolean,
    val isUsed: Boolean,
    val hint: String,
)
