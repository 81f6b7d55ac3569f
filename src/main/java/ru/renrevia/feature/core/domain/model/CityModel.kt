package ru.renrevia.feature.core.domain.model

/**
 * deliveryDates is an untyped list, left unparsed here.
 */
data class CityModel (
    val id: String,
    val name: String,
    val prepositionalName: String,
    val state: String,
    val url: String,
    val centerCoords: PointModel?,
    val areaRectangle: AreaRectangleModel?,
    val autoDestCount: Int,
    val regBodyAddress: String,
    val nearCities: List<NearCityModel>,
    val deliveryDates: List<Any?>,
    val courierDelivery: Boolean,
)
