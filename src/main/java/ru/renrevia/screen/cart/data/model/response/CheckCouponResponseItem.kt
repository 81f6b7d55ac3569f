/*
 * One coupon's verdict; cause is filled only for unusable coupons that came with one.
 */
package ru.renrevia.screen.cart.data.model.response

data class CheckCouponResponseItem(
    val coupon: String,
    val canBeUsed: Boolean,
    val cause: String?
)
