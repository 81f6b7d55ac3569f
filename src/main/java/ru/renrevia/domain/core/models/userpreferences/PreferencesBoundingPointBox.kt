/*
 * Pairs south-west and north-east corners; CityPreferencesModel needs both non-null to build its
 * map URL.
 */
package ru.renrevia.domain.core.models.userpreferences

data class PreferencesBoundingPointBox(
    val southWest: PointPreferencesModel?,
    val northEast: PointPreferencesModel?,
)
