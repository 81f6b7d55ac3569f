package ru.renrevia.feature.core.data.model

import kotlinx.serialization.Serializable

/**
 * Прямоугольник области, заданный двумя углами.
 */
@Serializable
data class AreaRectangleResponse(
    /** Верхний левый угол. */
    val leftTopPoint: PointResponse? = null,
    /** Нижний правый угол. */
    val rightBottomPoint: PointResponse? = null,
)
