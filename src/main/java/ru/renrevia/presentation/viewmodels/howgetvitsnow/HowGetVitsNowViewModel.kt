package ru.renrevia.presentation.viewmodels.howgetvitsnow

import ru.renrevia.domain.howgetvitsnow.HowGetVitsNowScreenAction
import ru.renrevia.domain.howgetvitsnow.HowGetVitsNowScreenEvent
import ru.renrevia.domain.howgetvitsnow.HowGetVitsNowViewState
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

class HowGetVitsNowViewModel: BaseSharedViewModel<HowGetVitsNowViewState, HowGetVitsNowScreenAction, HowGetVitsNowScreenEvent>(
    HowGetVitsNowViewState()
) {
    fun handleViewEvent(viewEvent: HowGetVitsNowScreenEvent) {
        when (viewEvent) {
            // Closing only navigates up; no action is sent to the view.
            HowGetVitsNowScreenEvent.CloseDialog -> {
                CommonNavigator.navigateBack()
            }
            HowGetVitsNowScreenEvent.OpenTelegramClick -> {
                // Both links go to the view in one action; which one opens is decided there.
                val link = "tg://resolve?domain=example_bot"
                val backClickLink = "https://t.me/example_bot"
                sendEvent(HowGetVitsNowScreenAction.OpenTelegram(link, backClickLink))
            }
        }
    }
}
