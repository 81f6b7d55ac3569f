/*
 * City as received, every field nullable; the converters replace a missing id or name with an
 * empty string.
 */
package ru.renrevia.city.data.models

import java.io.Serializable

data class CityResponse(
    val id: String?,
    val name: String?,
    val prepositionalName: String?,
    val state: String?,
    val url: String?,
    val centerCoords: PointResponse?,
    val areaRectangle: AreaRectangleResponse?,
    val autoDestCount: Int?,
    val regBodyAddress: String?,
) : Serializable
