/*
 * Holds one stage: an integer amount paired with discPrc and discSum doubles.
 */
package ru.renrevia.feature.core.domain.model

data class PrDiscStageModel(val amount: Int, val discPrc: Double, val discSum: Double)
