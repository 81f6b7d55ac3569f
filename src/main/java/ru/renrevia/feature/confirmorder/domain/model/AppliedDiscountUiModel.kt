/*
 * Holds one display row of a discount: its label and summed amount.
 */
package ru.renrevia.feature.confirmorder.domain.model

data class AppliedDiscountUiModel(
    val name: String,
    val sum: Double,
)
