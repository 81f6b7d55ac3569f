/*
 * Data class holding an id, four boolean flags and numeric latitude and longitude.
 */
package ru.renrevia.feature.autodestdetail.domain.model

data class PlaceMarkModel(
    val id: String,
    val isCurrent: Boolean,
    val isSelect: Boolean,
    val cashless: Boolean,
    val own: Boolean,
    val latitudeNum: Double,
    val longitudeNum: Double
)
