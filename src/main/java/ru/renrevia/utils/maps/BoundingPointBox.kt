package ru.renrevia.utils.maps

/**
 * A rectangle given by its south-west and north-east corners.
 */
data class BoundingPointBox(
    val southWest: Point,
    val northEast: Point
) {
    /** The point halfway between the two corners. */
    val center: Point
        get() = Point(
            (southWest.latitude + northEast.latitude) / 2,
            (southWest.longitude + northEast.longitude) / 2
        )
}
