/*
 * Holds coupon verdicts, one per key of the reply object.
 */
package ru.renrevia.screen.cart.data.model.response

class CheckCouponResponse(val coupons: List<CheckCouponResponseItem>) {
}
