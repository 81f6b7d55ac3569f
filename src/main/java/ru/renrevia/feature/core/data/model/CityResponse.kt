/*
 * Models a city as decoded by kotlinx.serialization, with its coordinates, area rectangle, nearby
 * cities, delivery dates and courier flag.
 */
package ru.renrevia.feature.core.data.model

import kotlinx.serialization.Serializable

/**
 * Every property is nullable and defaults to null, so keys missing from the input decode to null
 * instead of failing.
 */
@Serializable
data class CityResponse(
    val id: String? = null,
    val name: String? = null,
    val prepositionalName: String? = null,
    val state: String? = null,
    val url: String? = null,
    val centerCoords: PointResponse? = null,
    val areaRectangle: AreaRectangleResponse? = null,
    val autoDestCount: Int? = null,
    val regBodyAddress: String? = null,
    val nearCities: List<NearCityResponse>? = null,
    val deliveryDates: List<DeliveryDatesResponse>? = null,
    val courierDelivery: Boolean? = null
)
