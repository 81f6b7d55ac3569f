/*
 * Holds a latitude and longitude pair, either of which may be null.
 */
package ru.renrevia.domain.core.models

data class PointModel(
    val latitude: Double?,
    val longitude: Double?
)
