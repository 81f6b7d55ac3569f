/*
 * Request body carrying a cart promo code, which may be null.
 */
package ru.renrevia.screen.cart.data.model.request

data class CartPromoCodeRequest(
    val promoCode: String?
)
