/*
 * A city whose fields may all be null, with a static map image link derived from its area
 * rectangle.
 */
package ru.renrevia.feature.core.domain.model

data class CityPreferencesModel(
    val id: String?,
    val name: String?,
    val prepositionalName: String?,
    val state: String?,
    val url: String?,
    val centerCoords: PointPreferencesModel?,
    val autoDestCount: Int?,
    val deliveryDates: List<DeliveryDates>?,
    val areaRectangle: PreferencesBoundingPointBox?,
) {
    /**
     * This is set once at construction and is null unless the rectangle and both corners exist.
     * Southwest lat 55.5, lon 37.3 and northeast 56.0, 37.9 give bbox=37.3,55.5~37.9,56.0.
     */
    val staticMapUrl = areaRectangle?.let { areaRect ->
        areaRect.northEast?.let { topCorner ->
            areaRect.southWest?.let { bottomCorner ->
                "https://static-maps.yandex.ru/1.x/?lang=ru_RU&l=map&bbox=${bottomCorner.longitude},${bottomCorner.latitude}~${topCorner.longitude},${topCorner.latitude}&size=650,450&scale=1.5"
            }
        }
    }
}
