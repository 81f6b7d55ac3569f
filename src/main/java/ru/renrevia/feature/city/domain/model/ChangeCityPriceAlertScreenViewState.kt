/*
 * Immutable view state holding only the city name for one screen.
 */
package ru.renrevia.feature.city.domain.model

data class ChangeCityPriceAlertScreenViewState(
	val cityName: String,
)
