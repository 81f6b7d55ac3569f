/*
 * Holds the promo-code entry state: the entered code, its error, the apply-button flags and the
 * list of codes.
 */
package ru.renrevia.domain.cart.createorder

data class PromocodeDiscountInfo(
    val enteredPromocode: String?,
    val promocodeError: String?,
    val isApplyPromocodeBtnEnabled: Boolean,
    val isApplyPromocodeBtnLoading: Boolean,
    val promocodeList: List<Any>
)
