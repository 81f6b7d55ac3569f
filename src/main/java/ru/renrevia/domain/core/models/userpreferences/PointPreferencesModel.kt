/*
 * Holds a nullable latitude and longitude pair, used for city centers and bounding-box corners.
 */
package ru.renrevia.domain.core.models.userpreferences

data class PointPreferencesModel(
    val latitude: Double?,
    val longitude: Double?
)
