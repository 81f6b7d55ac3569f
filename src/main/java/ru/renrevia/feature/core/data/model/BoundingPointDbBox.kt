/*
 * Groups an optional south-west and north-east corner point into one bounding box.
 */
package ru.renrevia.feature.core.data.model

data class BoundingPointDbBox(
    val southWest: PointDbModel?,
    val northEast: PointDbModel?,
)
