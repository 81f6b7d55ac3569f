/*
 * Actions the monthly promocode screen requests: open a given URL, or open Telegram.
 */
package ru.renrevia.domain.monthlypromocode

sealed class MonthlyPromocodeScreenAction {
    class OpenUrl(val url: String) : MonthlyPromocodeScreenAction()
    class OpenTelegram : MonthlyPromocodeScreenAction()
}
