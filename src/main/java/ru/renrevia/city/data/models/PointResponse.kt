/*
 * Holds a latitude and longitude pair where either coordinate may be null.
 */
package ru.renrevia.city.data.models

data class PointResponse(val latitude: Double?,
                         val longitude: Double?)
