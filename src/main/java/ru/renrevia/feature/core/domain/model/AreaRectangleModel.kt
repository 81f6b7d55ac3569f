/*
 * A rectangle given by two optional corner points, top-left and bottom-right.
 */
package ru.renrevia.feature.core.domain.model

data class AreaRectangleModel(
	val leftTopPoint: PointModel?,
	val rightBottomPoint: PointModel?,
)
