/*
 * Carries three text values; a plain class, so instances compare by reference.
 */
package ru.renrevia.domain.orders

class RatePharmacyModel(
    val autoDestName: String,
    val autoDestAddress: String,
    val orderSum: String
)
