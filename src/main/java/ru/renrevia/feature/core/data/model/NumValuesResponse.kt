/*
 * Serializable numeric range and used sub-range, each bound nullable and null when absent.
 */
package ru.renrevia.feature.core.data.model

import kotlinx.serialization.Serializable

@Serializable
data class NumValuesResponse(
    var min: Double? = null,
    var max: Double? = null,
    var usedMin: Double? = null,
    var usedMax: Double? = null
)
