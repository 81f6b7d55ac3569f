/*
 * Sealed actions: open a given URL string, or open Telegram.
 */
package ru.renrevia.feature.aboutus.domain.model

sealed class AboutUsScreenAction {
    class OpenUrl(val url: String) : AboutUsScreenAction()
    class OpenTelegram() : AboutUsScreenAction()
}
