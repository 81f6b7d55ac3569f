/*
 * Singleton user events for the promocode screen: close the dialog, or open TG, OK or VK.
 */
package ru.renrevia.domain.monthlypromocode

sealed class MonthlyPromocodeScreenEvent {

    object CloseDialog : MonthlyPromocodeScreenEvent()
    object OpenTG : MonthlyPromocodeScreenEvent()
    object OpenOK : MonthlyPromocodeScreenEvent()
    object OpenVK : MonthlyPromocodeScreenEvent()

}
