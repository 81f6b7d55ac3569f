package ru.renrevia.feature.core.domain.model

import cache.CityPreferencesEntity

/**
 * The bare null fills the parameter right after azimuth by position, so it must stay in that slot.
 * Each point pairs one long column with its matching lat column.
 */
fun CityPreferencesEntity.toCityPreferencesModel() =
    CityPreferencesModel(
        cityId = this.cityId,
        cityName = this.cityName,
        regionId = this.regionId,
        email = this.email,
        content = this.content,
        centerPoint = PointPreferencesModel(
            long = this.centerLong,
            lat = this.centerLat
        ),
        azimuth = this.azimuth,
        null,
        boundingPointBox = PreferencesBoundingPointBox(
            northestPoint = PointPreferencesModel(
                long = this.northestLong,
                lat = this.northestLat
            ),
            southestPoint = PointPreferencesModel(
                long = this.southestLong,
                lat = this.southestLat
            )
        ),
    )
