/*
 * Holds a city from user preferences and derives a static map image URL framing its bounding box.
 */
package ru.renrevia.domain.core.models.userpreferences

import ru.renrevia.domain.core.models.DeliveryDates

data class CityPreferencesModel(
    val id: String?,
    val name: String?,
    val prepositionalName: String?,
    val state: String?,
    val url: String?,
    val centerCoords: PointPreferencesModel?,
    val autoDestCount: Int?,
    val deliveryDates: List<DeliveryDates>? = null,
    val areaRectangle: PreferencesBoundingPointBox?
) {
    /**
     * Computed once at construction and declared outside the primary constructor, so equals,
     * hashCode and copy ignore it; null when areaRectangle or either corner is null.
     */
    val cityUrl = areaRectangle?.let { areaRectangleModel->
        val southWest = areaRectangleModel.southWest
        val northEast = areaRectangleModel.northEast
        return@let if (northEast != null && southWest != null) {
            "https://static-maps.yandex.ru/1.x/?lang=ru_RU&l=map&bbox=${southWest.longitude},${southWest.latitude}~${northEast.longitude},${northEast.latitude}"
        } else null
    }
}
