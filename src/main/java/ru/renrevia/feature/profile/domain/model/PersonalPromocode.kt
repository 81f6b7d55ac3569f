/*
 * Describes a personal promo code; every field except the name may be null.
 */
package ru.renrevia.feature.profile.domain.model

data class PersonalPromocode(
    val name: String,
    val endDate: String?,
    val discountSum: Double?,
    val minCartSum: Double?,
    val discountPercent: Int?,
)
