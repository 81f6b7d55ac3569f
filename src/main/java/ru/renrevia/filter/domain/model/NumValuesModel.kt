/*
 * Interval bounds; FilterModel counts the filter as used once usedMin or usedMax differs from min
 * or max.
 */
package ru.renrevia.filter.domain.model

import java.io.Serializable

data class NumValuesModel(
    val min: Double,
    val max: Double,
    val usedMin: Double,
    val usedMax: Double
) : Serializable
