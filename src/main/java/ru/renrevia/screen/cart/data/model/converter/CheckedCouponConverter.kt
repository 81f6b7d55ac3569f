/*
 * Turns a coupon check result into a CheckedCoupon by passing coupon, canBeUsed and cause by
 * position, so the field order must match.
 */
package ru.renrevia.screen.cart.data.model.converter

import ru.renrevia.screen.cart.data.model.response.CheckCouponResponseItem
import ru.renrevia.screen.cart.domain.model.CheckedCoupon

fun CheckCouponResponseItem.convert() = CheckedCoupon(
    coupon,
    canBeUsed,
    cause
)
