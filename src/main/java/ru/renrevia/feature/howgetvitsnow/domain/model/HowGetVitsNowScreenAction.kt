/*
 * Actions the view model sends to the view, each holding a link the view should open.
 */
package ru.renrevia.feature.howgetvitsnow.domain.model

sealed class HowGetVitsNowScreenAction {
	class OpenTelegram(val url: String) : HowGetVitsNowScreenAction()
	class OpenMax(val url: String) : HowGetVitsNowScreenAction()
}
