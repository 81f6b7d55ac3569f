/*
 * Describes a rectangle by two corner points, either of which may be absent.
 */
package ru.renrevia.data.core.model

import kotlinx.serialization.Serializable

@Serializable
data class AreaRectangleResponse(
        val leftTopPoint: PointResponse? = null,
        val rightBottomPoint: PointResponse? = null
)
