/*
 * Unannotated city model where every field, including the nested point and box models, may be
 * null.
 */
package ru.renrevia.feature.core.data.model

data class CityDbModel(
    val id: String?,
    val name: String?,
    val prepositionalName: String?,
    val state: String?,
    val url: String?,
    val centerCoords: PointDbModel?,
    val autoDestCount: Int?,
    val areaRectangle: BoundingPointDbBox?,
)
