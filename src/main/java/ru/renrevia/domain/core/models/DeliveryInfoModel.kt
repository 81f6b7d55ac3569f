/*
 * Immutable value holder pairing a city name and date text with a count.
 */
package ru.renrevia.domain.core.models

data class DeliveryInfoModel(
    val cityName: String,
    val dateText: String,
    val autoDestCount: Int
)
