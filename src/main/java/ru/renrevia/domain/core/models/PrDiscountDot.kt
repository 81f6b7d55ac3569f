/*
 * Value object holding two texts, an optional extra text and an integer stage.
 */
package ru.renrevia.domain.core.models

data class PrDiscountDot(
    val leftText: String,
    val rightText: String,
    val additionalText: String? = null,
    val currentStage: Int,
)
