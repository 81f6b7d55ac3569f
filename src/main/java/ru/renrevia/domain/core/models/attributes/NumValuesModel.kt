/*
 * Integer bounds: the full min and max beside the applied usedMin and usedMax.
 */
package ru.renrevia.domain.core.models.attributes

data class NumValuesModel(
    val min: Int,
    val max: Int,
    val usedMin: Int,
    val usedMax: Int
)
