/*
 * Serializable body naming a city by id; manualChange defaults to true.
 */
package ru.renrevia.feature.city.data.model

import kotlinx.serialization.Serializable

@Serializable
data class UserCityBody(
    val id: String,
    val manualChange: Boolean = true,
)
