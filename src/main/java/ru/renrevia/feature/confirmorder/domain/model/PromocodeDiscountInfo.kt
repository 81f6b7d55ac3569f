/*
 * Snapshot of promo-code input: the nullable entered code and error, the apply button's enabled
 * and loading flags, and a list of CartPromoCodeModel.
 */
package ru.renrevia.feature.confirmorder.domain.model

import ru.renrevia.feature.cart.domain.model.CartPromoCodeModel

data class PromocodeDiscountInfo(
    val enteredPromocode: String?,
    val promocodeError: String?,
    val isApplyPromocodeBtnEnabled: Boolean,
    val isApplyPromocodeBtnLoading: Boolean,
    val promocodeList: List<CartPromoCodeModel>,
)
