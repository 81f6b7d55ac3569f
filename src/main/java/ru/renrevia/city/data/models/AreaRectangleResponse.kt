/*
 * Optional corners of a city's bounding area, as received.
 */
package ru.renrevia.city.data.models

data class AreaRectangleResponse(
    val leftTopPoint: PointResponse?,
    val rightBottomPoint: PointResponse?,
)
