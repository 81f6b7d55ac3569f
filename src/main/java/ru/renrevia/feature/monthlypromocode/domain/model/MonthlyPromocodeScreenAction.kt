/*
 * Actions the promo code screen carries out: open a URL, or Telegram.
 */
package ru.renrevia.feature.monthlypromocode.domain.model

sealed class MonthlyPromocodeScreenAction {
    class OpenUrl(val url: String): MonthlyPromocodeScreenAction()

    class OpenTelegram(): MonthlyPromocodeScreenAction()
}
