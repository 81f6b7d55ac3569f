/*
 * Sealed events for this screen: closing its dialog and the open-Telegram click.
 */
package ru.renrevia.domain.howgetvitsnow

sealed class HowGetVitsNowScreenEvent {
    object CloseDialog : HowGetVitsNowScreenEvent()
    object OpenTelegramClick : HowGetVitsNowScreenEvent()

}
