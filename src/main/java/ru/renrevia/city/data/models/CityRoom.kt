/*
 * Immutable value for one city; only id and name are non-null, so readers must handle every other
 * field being absent.
 */
package ru.renrevia.city.data.models

import ru.renrevia.city.domain.model.PointOnMap

data class CityRoom(
    val id: String,
    val name: String,
    val prepositionalName: String?,
    val state: String?,
    val url: String?,
    val centerCoords: PointOnMap?,
    val leftTopPoint: PointOnMap?,
    val rightBottomPoint: PointOnMap?,
    val autoDestCount: Int?,
    val regBodyAddress: String?
)
