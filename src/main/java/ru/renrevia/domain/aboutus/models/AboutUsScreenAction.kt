/*
 * Requests for the about-us screen to open a link: Telegram, which carries two addresses, or any
 * other URL.
 */
package ru.renrevia.domain.aboutus.models

sealed class AboutUsScreenAction {
    class OpenTelegram(
        val telegramUrl: String,
        val webTelegramUrl: String,
    ) : AboutUsScreenAction()
    class OpenUrl(val url: String) : AboutUsScreenAction()
}
