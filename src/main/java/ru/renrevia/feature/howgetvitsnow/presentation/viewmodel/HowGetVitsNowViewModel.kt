package ru.renrevia.feature.howgetvitsnow.presentation.viewmodel

import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.howgetvitsnow.domain.model.HowGetVitsNowScreenAction
import ru.renrevia.feature.howgetvitsnow.domain.model.HowGetVitsNowScreenEvent
import ru.renrevia.feature.howgetvitsnow.domain.model.HowGetVitsNowViewState
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

/**
 * Starts from a fresh empty state. The state holds nothing, so only actions carry information to
 * the view: the bot links to open.
 */
class HowGetVitsNowViewModel : BaseSharedViewModel<HowGetVitsNowViewState, HowGetVitsNowScreenAction, HowGetVitsNowScreenEvent>(HowGetVitsNowViewState()) {

    override fun onEvent(event: HowGetVitsNowScreenEvent) {
        when (event) {
            // Closing only navigates back; no action is sent to the view.
            HowGetVitsNowScreenEvent.CloseDialog -> CommonNavigator.navigateBack()
            HowGetVitsNowScreenEvent.OpenTelegramClick ->
                sendEvent(HowGetVitsNowScreenAction.OpenTelegram("tg://resolve?domain=example_shop_bot"))
            HowGetVitsNowScreenEvent.OpenMaxClick -> sendEvent(HowGetVitsNowScreenAction.OpenMax("https://max.ru/example_shop_bot"))
        }
    }
}
