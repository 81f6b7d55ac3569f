/*
 * Serializable request body naming the city to save, with manualChange defaulting to true.
 */
package ru.renrevia.data.city.model

import kotlinx.serialization.Serializable

@Serializable
data class UserCityBody(
    val id: String,
    val manualChange: Boolean = true,
)
