/*
 * Serializable coordinate pair; latitude and longitude stay null when absent from decoded input.
 */
package ru.renrevia.feature.core.data.model

import kotlinx.serialization.Serializable

@Serializable
data class PointResponse(
    val latitude: Double? = null,
    val longitude: Double? = null
)
