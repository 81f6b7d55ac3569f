/*
 * A rectangular area given by optional top-left and bottom-right points.
 */
package ru.renrevia.domain.core.models

data class AreaRectangleModel(
    val leftTopPoint: PointModel?,
    val rightBottomPoint: PointModel?
)
