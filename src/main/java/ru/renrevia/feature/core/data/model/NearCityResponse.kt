/*
 * Serializable nearby-city record: id, name, state and distance, each nullable but with no default
 * value.
 */
package ru.renrevia.feature.core.data.model

import kotlinx.serialization.Serializable

@Serializable
data class NearCityResponse(
    val id: String?,
    val name: String?,
    val state: String?,
    val distance: Double?,
)
