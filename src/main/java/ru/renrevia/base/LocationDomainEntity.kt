/*
 * A coordinate pair with optional zoom and distance, both null by default.
 */
package ru.renrevia.base

data class LocationDomainEntity(
    val latitude: Double,
    val longitude: Double,
    val zoom: Float? = null,
    val distance: Float? = null
)
