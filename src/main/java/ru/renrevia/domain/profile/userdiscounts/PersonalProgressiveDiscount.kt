/*
 * Holds one personal progressive discount as three strings: its name, the vendor name and an id.
 */
package ru.renrevia.domain.profile.userdiscounts

data class PersonalProgressiveDiscount(
    val prDiscountName: String,
    val goodVendorName: String,
    val id: String
)
