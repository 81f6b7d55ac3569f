/*
 * Rectangle given by two corner points, either of which may be null.
 */
package ru.renrevia.base.commonapi.response

data class AreaRectangleResponse(
    val leftTopPoint: PointResponse?,
    val rightBottomPoint: PointResponse?
)
