/*
 * Describes one map marker: its id, status flags and a latitude and longitude pair.
 */
package ru.renrevia.domain.maps.models

data class PlaceMarkModel(
    val id: String,
    val isCurrent: Boolean,
    val isSelect: Boolean,
    val cashless: Boolean,
    val own: Boolean,
    val latitudeNum: Double,
    val longitudeNum: Double,
)
