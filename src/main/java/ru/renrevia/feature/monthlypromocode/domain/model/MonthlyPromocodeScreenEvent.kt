/*
 * User choices on the promo code dialog: open one of three communities, or close it.
 */
package ru.renrevia.feature.monthlypromocode.domain.model

sealed class MonthlyPromocodeScreenEvent {
    object OpenVK: MonthlyPromocodeScreenEvent()
    object OpenOK: MonthlyPromocodeScreenEvent()
    object OpenTG: MonthlyPromocodeScreenEvent()
    object CloseDialog: MonthlyPromocodeScreenEvent()
}
