/*
 * Maps a city to a map model by turning its area rectangle into a bounding box and building a
 * static map URL from that box.
 */
@file:JvmName("CityMapModelKt")

package ru.renrevia.domain.orders

import ru.renrevia.domain.core.models.CityModel
import ru.renrevia.utils.extentions.getAsBoundingBox
import ru.renrevia.utils.maps.BoundingPointBox

fun CityModel.toMapModel(): CityMapModel {
    val bound = areaRectangle?.getAsBoundingBox()
    return CityMapModel(
        bounds = bound,
        cityUrl = bound.getCityUrl()
    )
}

private fun BoundingPointBox?.getCityUrl(): String? {
    this ?: return null
    val northEast = northEast ?: return null
    val southWest = southWest ?: return null
    // Corners go southwest then northeast, each as longitude before latitude, separated by a
    // tilde.
    return "https://static-maps.yandex.ru/1.x/?lang=ru_RU&l=map&bbox=${southWest.longitude},${southWest.latitude}~" +
            "${northEast.longitude},${northEast.latitude}"
}
