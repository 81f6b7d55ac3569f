/*
 * Geographic helpers that build south-west/north-east boxes from an area rectangle or from a point
 * and radius, move a point along a bearing on a sphere, measure distance between
 * latitude/longitude pairs and convert a distance into capped minutes. The radius box calls move
 * at bearings 0, 90, 180 and 270.
 */
package ru.renrevia.utils.extentions

import ru.renrevia.domain.core.models.AreaRectangleModel
import ru.renrevia.utils.maps.BoundingPointBox
import ru.renrevia.utils.maps.Point
import kotlin.math.PI
import kotlin.math.acos
import kotlin.math.asin
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin

const val MAX_DISTANCE_KM = 70
const val MAX_DISTANCE_MIN = 120
const val DEFAULT_CITY_ZOOM = 9.5f
const val DEFAULT_ZOOM = 15f

/**
 * Returns null if any corner coordinate is missing. Otherwise the south-west corner takes the
 * bottom latitude and left longitude, and the north-east corner takes the top latitude and right
 * longitude.
 */
fun AreaRectangleModel.getAsBoundingBox(): BoundingPointBox? {
    return if (leftTopPoint?.latitude == null ||
        leftTopPoint.longitude == null ||
        rightBottomPoint?.latitude == null ||
        rightBottomPoint.longitude == null
    ) null else BoundingPointBox(
        // LBN
        Point(
            latitude = rightBottomPoint.latitude,
            longitude = leftTopPoint.longitude
        ),
        // RTN
        Point(
            latitude = leftTopPoint.latitude,
            longitude = rightBottomPoint.longitude
        )
    )
}

fun Point.getDistanceBoundingBox(distanceInMetres: Double): BoundingPointBox {
    // Adds a 50 m margin, so a 1000 m radius reaches 1050 m in each direction.
    val dist = distanceInMetres + 50
    val north = this.move(dist, 0.toDouble()).latitude
    val east = this.move(dist, 90.toDouble()).longitude
    val south = this.move(dist, 180.toDouble()).latitude
    val west = this.move(dist, 270.toDouble()).longitude

    val lbn = Point(latitude = south, longitude = west)
    val rtn = Point(latitude = north, longitude = east)

    return BoundingPointBox(
        southWest = lbn,
        northEast = rtn
    )
}

private fun deg2rad(deg: Double): Double {
    return deg * Math.PI / 180.0
}

private fun rad2deg(rad: Double): Double {
    return rad * 180.0 / Math.PI
}

fun getDistanceBetweenPoints(point1: Pair<Double, Double>, point2: Pair<Double, Double>): Double {
    val theta = point1.second - point2.second
    var dist = sin(deg2rad(point1.first)) * sin(deg2rad(point2.first)) + cos(
        deg2rad(point1.first)
    ) * cos(deg2rad(point2.first)) * cos(deg2rad(theta))
    // Clamping keeps acos from returning NaN when rounding pushes the cosine slightly past ±1. In
    // each pair, first is latitude and second is longitude.
    dist = acos(dist.coerceIn(-1.0, 1.0))
    dist = rad2deg(dist)
    // Converts degrees to kilometres: 60 nautical miles per degree, times 1.1515 to get statute
    // miles, times 1.609344 to get km.
    dist *= 60.0 * 1.1515 * 1.609344
    return dist
}

fun Point.move(distanceInMetres: Double, bearing: Double): Point {
    val R = 6371000
    val bearing = deg2rad(bearing)
    val lat1 = deg2rad(latitude)
    val lon1 = deg2rad(longitude)
    val θ = distanceInMetres / R
    var lat2 = asin(sin(lat1) * cos(θ) + cos(lat1) * sin(θ) * cos(bearing))
    val lon2 =
        (lon1 + atan2(sin(bearing) * sin(θ) * cos(lat1), cos(θ) - sin(lat1) * sin(lat2)) + 3 * PI) % (2 * PI) - PI

    return Point(rad2deg(lat2), rad2deg(lon2))
}


/**
 * @return null if big distance
 */
fun Double.convertToMin(): Double? {
    // For example, 10 gives 120 minutes and is kept, while 10.5 gives 126, which is above
    // MAX_DISTANCE_MIN, so the result is null.
    return (this / 5 * 60).let {
        if (it > MAX_DISTANCE_MIN) null else it
    }
}
