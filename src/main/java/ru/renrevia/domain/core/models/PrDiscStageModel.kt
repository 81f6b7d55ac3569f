/*
 * Holds one discount stage as an amount with its percent and sum discount.
 */
package ru.renrevia.domain.core.models

data class PrDiscStageModel(
    val amount: Int,
    val discPrc: Double,
    val discSum: Double,
)
