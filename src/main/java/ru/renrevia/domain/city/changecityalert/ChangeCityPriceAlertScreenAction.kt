/*
 * Sealed root type for actions of the change-city price alert screen.
 */
package ru.renrevia.domain.city.changecityalert

sealed interface ChangeCityPriceAlertScreenAction {
}
