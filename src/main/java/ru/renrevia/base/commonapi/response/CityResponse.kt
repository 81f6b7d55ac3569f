/*
 * Holds one city as nullable fields, with a nested center point, area rectangle and near-city
 * list; Serializable marks the whole object for Java serialization.
 */
package ru.renrevia.base.commonapi.response

import java.io.Serializable

data class CityResponse (
    val id: String?,
    val name: String?,
    val prepositionalName: String?,
    val state: String?,
    val url: String?,
    val centerCoords: PointResponse?,
    val areaRectangle: AreaRectangleResponse?,
    val autoDestCount: Int?,
    val regBodyAddress: String?,
    val nearCities: List<NearCityResponse>?
): Serializable
