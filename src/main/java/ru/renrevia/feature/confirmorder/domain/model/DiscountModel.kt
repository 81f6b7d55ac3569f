/*
 * Pairs a discount description with its sum, both kept as text.
 */
package ru.renrevia.feature.confirmorder.domain.model

data class DiscountModel(
    val description: String,
    val sum: String
)
