/*
 * Serializable city record that holds name forms, a center point, an area rectangle, counts, near
 * cities, delivery dates and a courier delivery flag.
 */
package ru.renrevia.data.core.model

import ru.renrevia.feature.core.data.model.AreaRectangleResponse
import kotlinx.serialization.Serializable

/**
 * Every field is nullable and defaults to null, so JSON that lacks any key still decodes, and
 * callers must handle each field as possibly missing.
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
    val nearCities: List<String>? = null,
    val deliveryDates: List<String>? = null,
    val courierDelivery: Boolean? = null
)
