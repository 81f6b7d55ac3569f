/*
 * A geographic point whose latitude and longitude may each be null.
 */
package ru.renrevia.feature.core.domain.model

data class PointPreferencesModel(
    val latitude: Double?,
    val longitude: Double?,
)
