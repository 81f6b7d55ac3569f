/*
 * Handles the two events of the logout confirmation screen through a static companion function:
 * Confirm publishes GlobalEvent.LogoutConfirmed on the EventBus and then navigates back, while
 * Close only navigates back. The handler reads and changes no view state.
 */
package ru.renrevia.feature.profile.presentation.viewmodel

import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.profile.domain.model.ConfirmLogoutScreenAction
import ru.renrevia.feature.profile.domain.model.ConfirmLogoutScreenEvent
import ru.renrevia.feature.profile.domain.model.ConfirmLogoutViewState
import ru.renrevia.utils.events.EventBus
import ru.renrevia.utils.events.GlobalEvent
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

class ConfirmLogoutViewModel : BaseSharedViewModel<ConfirmLogoutViewState, ConfirmLogoutScreenAction, ConfirmLogoutScreenEvent>(ConfirmLogoutViewState()) {

    companion object {
        @JvmStatic
        fun handleScreenEvent(event: ConfirmLogoutScreenEvent) {
            when (event) {
                ConfirmLogoutScreenEvent.Confirm -> {
                    // The event is sent before leaving the screen; the Close branch never sends
                    // it, so dismissing the dialog cannot trigger a logout.
                    EventBus.send(GlobalEvent.LogoutConfirmed)
                    CommonNavigator.navigateBack()
                }
                ConfirmLogoutScreenEvent.Close -> {
                    CommonNavigator.navigateBack()
                }
            }
        }
    }
}
