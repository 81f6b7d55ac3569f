package ru.renrevia.utils.maps

/**
 * A geographic point in degrees.
 */
data class Point(
    val latitude: Double,
    val longitude: Double
)
