/*
 * Serializable coordinate pair; either coordinate defaults to null when absent from decoded input.
 */
package ru.renrevia.data.core.model

import kotlinx.serialization.Serializable

@Serializable
data class PointResponse(
    val latitude: Double? = null,
    val longitude: Double? = null
)
