/*
 * Immutable city description in which every field has a default, so CityModel() gives empty
 * strings, zero count, null coordinates and area, empty lists and no courier delivery.
 */
package ru.renrevia.domain.core.models

data class CityModel(
    val id: String = "",
    val name: String = "",
    val prepositionalName: String = "",
    val state: String = "",
    val url: String = "",
    val centerCoords: PointModel? = null,
    val areaRectangle: AreaRectangleModel? = null,
    val autoDestCount: Int = 0,
    val regBodyAddress: String = "",
    val nearCities: List<NearCityModel> = emptyList(),
    val deliveryDates: List<DeliveryDates> = emptyList(),
    val courierDelivery: Boolean = false
)
