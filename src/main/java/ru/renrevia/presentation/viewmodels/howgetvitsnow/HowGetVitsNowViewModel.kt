/*
 * Turns the dialog's two user events into effects: closing pops the navigation back stack, and the
 * Telegram click is passed on to the view as an action.
 */
package ru.renrevia.presentation.viewmodels.howgetvitsnow

import ru.renrevia.domain.howgetvitsnow.HowGetVitsNowScreenAction
import ru.renrevia.domain.howgetvitsnow.HowGetVitsNowScreenEvent
import ru.renrevia.domain.howgetvitsnow.HowGetVitsNowViewState
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

class HowGetVitsNowViewModel: BaseSharedViewModel<HowGetVitsNowViewState, HowGetVitsNowScreenAction, HowGetVitsNowScreenEvent>(
    HowGetVitsNowViewState()
) {
    /**
     * Called by the view for each user event. The state never changes here, because both branches
     * only navigate or emit an action.
     */
    fun handleViewEvent(viewEvent: HowGetVitsNowScreenEvent) {
        when (viewEvent) {
            HowGetVitsNowScreenEvent.CloseDialog -> {
                CommonNavigator.navigateBack()
            }
            HowGetVitsNowScreenEvent.OpenTelegramClick -> {
                // The view holds the app and web links it opens; which one opens is decided there.
                sendEvent(HowGetVitsNowScreenAction.OpenTelegram())
            }
        }
    }
}
