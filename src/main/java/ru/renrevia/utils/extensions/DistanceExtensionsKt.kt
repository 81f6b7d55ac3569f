/*
 * Computes great-circle distance between two (latitude, longitude) pairs in degrees, using the
 * spherical law of cosines. distanceKm turns the central angle into kilometres. The two
 * MAX_DISTANCE constants are only declared here.
 */
package ru.renrevia.utils.extensions

import kotlin.math.PI
import kotlin.math.acos
import kotlin.math.cos
import kotlin.math.sin

internal const val MAX_DISTANCE_KM = 70
internal const val MAX_DISTANCE_MIN = 120

// Угол в градусах, умноженный на длину одного градуса дуги в километрах.
internal fun distanceKm(point1: Pair<Double, Double>, point2: Pair<Double, Double>) =
    distanceRad(point1, point2) * 180 / PI * 111.18957696000001

private fun distanceRad(point1: Pair<Double, Double>, point2: Pair<Double, Double>): Double {
    val (lat1, lon1) = point1
    val (lat2, lon2) = point2
    cos((lon1 - lon2).toRadians()).let {
        val lat1Rad = lat1.toRadians()
        val lat2Rad = lat2.toRadians()
        val x = (sin(lat1Rad) * sin(lat2Rad)) + (cos(lat1Rad) * cos(lat2Rad) * it)
        // Rounding can push x slightly past ±1 for equal or antipodal points, where acos would
        // return NaN. Clamping gives 0 or π instead. For example, equal points yield 0 km.
        return acos(x.coerceIn(-1.0, 1.0))
    }
}

private fun Double.toRadians() = this * PI / 180
