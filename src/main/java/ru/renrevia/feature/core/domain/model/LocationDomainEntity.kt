/*
 * Holds coordinates that default to 0.0, with optional zoom and distance.
 */
package ru.renrevia.feature.core.domain.model

data class LocationDomainEntity(
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
    val zoom: Float? = null,
    val distance: Float? = null
)
