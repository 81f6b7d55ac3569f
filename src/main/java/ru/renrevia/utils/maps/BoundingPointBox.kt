package ru.renrevia.utils.maps

/**
 * A rectangle given by its south-west and north-east corners.
 */
data class BoundingPointBox(
    val southWest: Point,
    val northEast: Point
)
