/*
 * Serializable discount response with two nullable integers and two nullable lists, all defaulting
 * to null.
 */
package ru.renrevia.feature.core.data.model

import kotlinx.serialization.Serializable

@Serializable
data class UserDiscountResponse(
    val personalDiscount: Int? = null,
    val vitDiscount: Int? = null,
    val prDiscounts: List<UserProgressiveDiscountResponse>? = null,
    val personalPromoCodes: List<PersonalPromoCodeResponse>? = null
)
