/*
 * A nearby city entry holding an id, a name, a state and a numeric distance.
 */
package ru.renrevia.feature.core.domain.model

data class NearCityModel(
    val id: String,
    val name: String,
    val state: String,
    val distance: Double,
)
