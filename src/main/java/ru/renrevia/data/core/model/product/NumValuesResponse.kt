/*
 * Serializable numeric range holding bounds and used bounds; fields are mutable and null when
 * absent.
 */
package ru.renrevia.data.core.model.product

import kotlinx.serialization.Serializable

@Serializable
data class NumValuesResponse(
    var min: Double? = null,
    var max: Double? = null,
    var usedMin: Double? = null,
    var usedMax: Double? = null
)
