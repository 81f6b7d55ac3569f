/*
 * A latitude and longitude pair as nullable Doubles; either may be null on its own.
 */
package ru.renrevia.base.commonapi.response

data class PointResponse(
    val latitude: Double?,
    val longitude: Double?
)
