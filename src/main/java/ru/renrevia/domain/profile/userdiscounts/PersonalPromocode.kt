/*
 * Holds one personal promocode; every field except its name may be null.
 */
package ru.renrevia.domain.profile.userdiscounts

data class PersonalPromocode(
    val name: String,
    val endDate: String?,
    val discountSum: Double?,
    val minCartSum: Double?,
    val discountPercent: Int?
)
