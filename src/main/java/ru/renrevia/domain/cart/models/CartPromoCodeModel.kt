package ru.renrevia.domain.cart.models

/**
 * An entered promo code with its error and used flags and a hint.
 */
data class CartPromoCodeModel(
    val promoCode: String,
    val hasError: Boolean,
    val isUsed: Boolean,
    val hint: String
)
