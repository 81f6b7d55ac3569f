/*
 * The two button clicks the change-city price alert screen reports: close and OK.
 */
package ru.renrevia.domain.city.changecityalert

sealed interface ChangeCityPriceAlertScreenEvent {

    data object CloseBtnClick : ChangeCityPriceAlertScreenEvent
    data object OkBtnClick : ChangeCityPriceAlertScreenEvent

}
