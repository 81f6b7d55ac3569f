/*
 * Map geometry helpers. One converts an AreaRectangle to a BoundingBox when all four coordinates
 * are present. Another builds a box around a point by projecting it north, east, south and west on
 * a sphere of radius 6371000 m. The last smoothly moves the camera to zoom 15 unless the target is
 * already within 0.0001 degrees.
 */
package ru.renrevia.utils.extensions

import com.yandex.mapkit.Animation
import com.yandex.mapkit.geometry.BoundingBox
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.CameraPosition
import com.yandex.mapkit.mapview.MapView
import ru.renrevia.city.domain.model.AreaRectangle
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.asin
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin

/**
 * Returns null if any corner coordinate is missing, so callers must handle a missing box.
 */
internal fun AreaRectangle.toBoundingBox(): BoundingBox? =
    if (rightTop?.latitude != null
        && rightTop?.longitude != null
        && leftBottom?.latitude != null
        && leftBottom?.longitude != null
    ) {
        BoundingBox(
            Point(leftBottom!!.latitude!!, leftBottom!!.longitude!!),
            Point(rightTop!!.latitude!!, rightTop!!.longitude!!)
        )
    } else {
        null
    }

internal fun Point.boundingBoxAround(distance: Double): BoundingBox {
    // Запас к расстоянию, в метрах.
    val xRange = 50

    // The margin is added before projecting. For example, distance 1000 projects each side 1050 m
    // from the point.
    val d = distance + xRange
    val north = destinationPoint(d, 0.0)
    val east = destinationPoint(d, 90.0)
    val south = destinationPoint(d, 180.0)
    val west = destinationPoint(d, 270.0)

    // The south-west and north-east corners are combined from the four separate projections.
    return BoundingBox(
        Point(south.latitude, west.longitude),
        Point(north.latitude, east.longitude)
    )
}

// Точка на заданном расстоянии (в метрах) и азимуте (в градусах) от исходной.
internal fun Point.destinationPoint(distance: Double, bearing: Double): Point {
    val bearingRad = bearing.toRadians()
    val latRad = latitude.toRadians()
    val lonRad = longitude.toRadians()
    // Angular distance is arc length over the Earth radius in metres, so distance must be in
    // metres.
    val angularDistance = distance / 6371000.0
    val lat2 = asin(sin(latRad) * cos(angularDistance) + cos(latRad) * sin(angularDistance) * cos(bearingRad))
    val lon2 = lonRad + atan2(
        sin(bearingRad) * sin(angularDistance) * cos(latRad),
        cos(angularDistance) - sin(latRad) * sin(lat2)
    )

    // Adding 3π, taking the remainder modulo 2π and subtracting π wraps longitude into [-π, π).
    // For example, 190° becomes -170°.
    return Point(lat2 * 180 / PI, ((lon2 + 3 * PI) % (2 * PI) - PI) * 180 / PI)
}

internal fun MapView.moveCameraTo(point: Point?) {
    if (point == null) return

    // Kept as a lambda so the move runs only when the check below passes. The move keeps the
    // current azimuth and tilt but forces zoom 15.
    val move = {
        map.move(
            CameraPosition(
                point,
                15f,
                map.cameraPosition.azimuth,
                map.cameraPosition.tilt
            ),
            Animation(Animation.Type.SMOOTH, 0.25f),
            null
        )
    }
    // Избавляемся от маленьких перемещений карты.
    val xRange = 0.0001
    val yRange = 0.0001
    // Latitude and longitude are compared separately, and the camera moves if either differs by
    // more than 0.0001 degrees. A difference only in zoom, azimuth or tilt never triggers a move.
    val xDelta = abs(map.cameraPosition.target.latitude - point.latitude)
    val yDelta = abs(map.cameraPosition.target.longitude - point.longitude)
    if (xDelta > xRange || yDelta > yRange) move()
}

private fun Double.toRadians() = this * PI / 180
