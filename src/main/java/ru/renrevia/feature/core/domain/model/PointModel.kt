/*
 * A latitude and longitude pair in which either coordinate may be null.
 */
package ru.renrevia.feature.core.domain.model

data class PointModel(
    val latitude: Double?,
    val longitude: Double?,
)
