/*
 * Nearby city entry with id, name, state and a nullable Double distance.
 */
package ru.renrevia.base.commonapi.response

data class NearCityResponse(
    val id: String?,
    val name: String?,
    val state: String?,
    val distance: Double?
)
