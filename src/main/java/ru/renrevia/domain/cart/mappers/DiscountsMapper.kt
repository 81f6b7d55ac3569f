/*
 * Maps a discount response to the cart discount model, turning null text into empty strings and a
 * null sum or quantity into zero.
 */
package ru.renrevia.domain.cart.mappers

import ru.renrevia.feature.core.data.model.TotalAppliedDiscountResponse
import ru.renrevia.domain.cart.models.TotalAppliedDiscountModel

fun TotalAppliedDiscountResponse.toTotalAppliedDiscountModel(): TotalAppliedDiscountModel {
    val source = this.source.orEmpty()
    val name = this.name.orEmpty()

    // Three listed sources collapse into PromoCode, and any other value, empty included, passes
    // through unchanged.
    val validSource = when (source) {
        "Sberbank", "kartapuls", "Vtb" -> "PromoCode"
        else -> source
    }

    return TotalAppliedDiscountModel(
        source = validSource,
        validationName = name,
        name = this.name.orEmpty(),
        sum = this.sum ?: 0.0,
        quantity = this.quantity ?: 0
    )
}
