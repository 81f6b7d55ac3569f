/*
 * Dialog inputs: two link-opening clicks and a close, none with a payload.
 */
package ru.renrevia.feature.howgetvitsnow.domain.model

sealed class HowGetVitsNowScreenEvent {
	object OpenTelegramClick : HowGetVitsNowScreenEvent()
	object OpenMaxClick : HowGetVitsNowScreenEvent()
	object CloseDialog : HowGetVitsNowScreenEvent()
}
