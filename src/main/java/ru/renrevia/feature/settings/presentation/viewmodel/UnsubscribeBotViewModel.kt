/*
 * Confirms or dismisses unsubscribing from a bot chosen by the caller. The bot comes inside
 * Route.UnsubscribeBot at construction and stays fixed for the life of the view model. On Confirm,
 * the bot is carried in a global event and then the screen is popped. Close pops the screen
 * without sending anything.
 */
package ru.renrevia.feature.settings.presentation.viewmodel

import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.settings.domain.model.UnsubscribeBotScreenAction
import ru.renrevia.feature.settings.domain.model.UnsubscribeBotScreenEvent
import ru.renrevia.feature.settings.domain.model.UnsubscribeBotViewState
import ru.renrevia.utils.events.EventBus
import ru.renrevia.utils.events.GlobalEvent
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

class UnsubscribeBotViewModel(
    val route: Route.UnsubscribeBot
) : BaseSharedViewModel<
    UnsubscribeBotViewState,
    UnsubscribeBotScreenAction,
    UnsubscribeBotScreenEvent
>(
    UnsubscribeBotViewState()
) {

    fun handleEvent(event: UnsubscribeBotScreenEvent) {
        when (event) {
            UnsubscribeBotScreenEvent.Confirm -> {
                // route.bot is the only data passed on to listeners.
                EventBus.send(GlobalEvent.UnsubscribeBotConfirmed(route.bot))
                CommonNavigator.navigateBack()
            }

            UnsubscribeBotScreenEvent.Close -> CommonNavigator.navigateBack()
        }
    }
}
