/*
 * Lists the two taps the city price notice reports to its view model.
 */
package ru.renrevia.feature.changecityprice.domain.model

sealed interface ChangeCityPriceAlertScreenEvent {

   data object OkBtnClick: ChangeCityPriceAlertScreenEvent
    data object CloseBtnClick: ChangeCityPriceAlertScreenEvent

}
