/*
 * Holds minSumForGift, totalSum and two flags, and each field is zero or false by default.
 */
package ru.renrevia.domain.core.models.tmprepomodels

data class GiftInfoTmpModel(
    val minSumForGift: Int = 0,
    val totalSum: Double = 0.0,
    val isButtonsEnabled: Boolean = false,
    val isNavToCreateOrder: Boolean = false
)
