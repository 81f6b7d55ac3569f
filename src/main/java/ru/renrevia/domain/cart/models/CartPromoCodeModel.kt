package ru.renrevia.domain.cart.models

/**
 * An entered promo code with its error and used flags and a hint.
 */
data class CartPromoCodeModel(
    val promoCode: String,
    val hasError: Boolean,
    val isUsed: Boolean,
    val hint: String
) {
    /** Set by the checkout drawer; the promo-code row calls it with the code to remove it. */
    var deletePromoCodeClick: ((String) -> Unit)? = null
}
