/*
 * Maps the two buttons of a turn-off-notifications dialog to app-wide effects, starting from a
 * default TurnOffNotificationsViewState. Confirm broadcasts a global event and then leaves the
 * screen, while Close only leaves.
 */
package ru.renrevia.feature.settings.presentation.viewmodel

import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.settings.domain.model.TurnOffNotificationsScreenAction
import ru.renrevia.feature.settings.domain.model.TurnOffNotificationsScreenEvent
import ru.renrevia.feature.settings.domain.model.TurnOffNotificationsViewState
import ru.renrevia.utils.events.EventBus
import ru.renrevia.utils.events.GlobalEvent
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

class TurnOffNotificationsViewModel : BaseSharedViewModel<TurnOffNotificationsViewState, TurnOffNotificationsScreenAction, TurnOffNotificationsScreenEvent>(
    TurnOffNotificationsViewState()
) {

    fun handleEvent(event: TurnOffNotificationsScreenEvent) {
        when (event) {
            TurnOffNotificationsScreenEvent.Confirm -> {
                // The event is sent before navigateBack, so it goes out while this screen is still
                // the current one.
                EventBus.send(GlobalEvent.TurnOffNotificationsConfirmed)
                CommonNavigator.navigateBack()
            }
            TurnOffNotificationsScreenEvent.Close -> CommonNavigator.navigateBack()
        }
    }
}
