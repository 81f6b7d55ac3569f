/*
 * Plain latitude and longitude pair in which either coordinate may be null.
 */
package ru.renrevia.feature.core.data.model

data class PointDbModel(val latitude: Double?, val longitude: Double?)
