/*
 * Holds the one city name that makes up this alert screen's state.
 */
package ru.renrevia.domain.city.changecityalert

data class ChangeCityPriceAlertScreenViewState(
    val cityName: String
)
