/*
 * Box given by south-west and north-east corners, either of which may be absent.
 */
package ru.renrevia.feature.core.domain.model

data class PreferencesBoundingPointBox(
    val southWest: PointPreferencesModel?,
    val northEast: PointPreferencesModel?,
)
