/*
 * Immutable record pairing a progressive discount name with a vendor name and id.
 */
package ru.renrevia.feature.profile.domain.model

data class PersonalProgressiveDiscount(
    val prDiscountName: String,
    val goodVendorName: String,
    val id: String,
)
