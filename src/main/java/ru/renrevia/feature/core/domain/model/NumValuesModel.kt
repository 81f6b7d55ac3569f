/*
 * Integer min and max bounds, paired with a separate usedMin and usedMax.
 */
package ru.renrevia.feature.core.domain.model

data class NumValuesModel(
    val min: Int,
    val max: Int,
    val usedMin: Int,
    val usedMax: Int,
)
