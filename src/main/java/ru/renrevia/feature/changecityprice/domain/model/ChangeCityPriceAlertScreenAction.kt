/*
 * Declares the city price notice's action type, which has no variants yet.
 */
package ru.renrevia.feature.changecityprice.domain.model

sealed interface ChangeCityPriceAlertScreenAction {

}
