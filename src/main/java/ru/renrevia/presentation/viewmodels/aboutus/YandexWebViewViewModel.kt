/*
 * Maps screen events to screen actions. onEvent turns the back-click event into a new OnBackClick
 * action and passes it to the base sendEvent. State starts from a default YandexWebViewViewState.
 */
package ru.renrevia.presentation.viewmodels.aboutus

import ru.renrevia.domain.aboutus.yandexwebview.YandexWebViewScreenAction
import ru.renrevia.domain.aboutus.yandexwebview.YandexWebViewScreenEvent
import ru.renrevia.domain.aboutus.yandexwebview.YandexWebViewViewState
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

class YandexWebViewViewModel :
    BaseSharedViewModel<YandexWebViewViewState, YandexWebViewScreenAction, YandexWebViewScreenEvent>(
        YandexWebViewViewState()
    ) {

    override fun onEvent(viewEvent: YandexWebViewScreenEvent) {
        when (viewEvent) {
            YandexWebViewScreenEvent.OnBackClick -> sendEvent(YandexWebViewScreenAction.OnBackClick())
        }
    }

    /**
     * Private wrapper that only forwards to the base sendEvent.
     */
    private fun sendEvent(action: YandexWebViewScreenAction) {
        super.sendEvent(action)
    }
}
