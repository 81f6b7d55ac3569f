/*
 * Data class holding an id, name, state and distance, compared by all four fields.
 */
package ru.renrevia.domain.core.models

data class NearCityModel(
    val id: String,
    val name: String,
    val state: String,
    val distance: Double,
)
