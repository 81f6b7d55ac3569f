/*
 * Pairs a coupon string with whether it canBeUsed and an optional cause.
 */
package ru.renrevia.screen.cart.domain.model

data class CheckedCoupon(
    val coupon: String,
    val canBeUsed: Boolean,
    val cause: String?
)
