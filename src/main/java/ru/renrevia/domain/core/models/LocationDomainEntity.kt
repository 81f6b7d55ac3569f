/*
 * Carries a latitude and longitude with an optional zoom and distance, both null by default.
 */
package ru.renrevia.domain.core.models

data class LocationDomainEntity(
    val latitude: Double,
    val longitude: Double,
    val zoom: Float? = null,
    val distance: Float? = null,
)
