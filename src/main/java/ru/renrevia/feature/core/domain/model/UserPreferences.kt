package ru.renrevia.feature.core.domain.model

import cache.CityPreferencesEntity

/**
 * centerCoords and areaRectangle are always built, even when every coordinate is null; the
 * delivery dates are not stored.
 * Each point pairs one lat column with its matching lng column.
 */
fun CityPreferencesEntity.toCityPreferencesModel() =
    CityPreferencesModel(
        id = this.id,
        name = this.name,
        prepositionalName = this.prepositionalNme,
        state = this.state,
        url = this.url,
        centerCoords = PointPreferencesModel(
            latitude = this.centerCoordsLat,
            longitude = this.centerCoordsLng
        ),
        autoDestCount = this.destCount,
        null,
        areaRectangle = PreferencesBoundingPointBox(
            southWest = PointPreferencesModel(
                latitude = this.leftTopPointLat,
                longitude = this.leftTopPointLng
            ),
            northEast = PointPreferencesModel(
                latitude = this.rightBottomPointLat,
                longitude = this.rightBottomPointLng
            )
        ),
    )
