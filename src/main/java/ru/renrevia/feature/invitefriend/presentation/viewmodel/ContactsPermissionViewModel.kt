/*
 * Turns the contacts-permission screen's outcomes into navigation and a global event. A grant
 * closes the screen and broadcasts ContactsPermissionGranted. A denial with no rationale to show,
 * or an explicit Refuse, opens the denied screen. A denial with rationale changes nothing, and
 * Close only goes back.
 */
package ru.renrevia.feature.invitefriend.presentation.viewmodel

import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.invitefriend.domain.model.ContactsPermissionScreenAction
import ru.renrevia.feature.invitefriend.domain.model.ContactsPermissionScreenEvent
import ru.renrevia.feature.invitefriend.domain.model.ContactsPermissionViewState
import ru.renrevia.utils.events.EventBus
import ru.renrevia.utils.events.GlobalEvent
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

/**
 * ViewModel для экрана запроса разрешения на контакты.
 */
class ContactsPermissionViewModel :
    BaseSharedViewModel<ContactsPermissionViewState, ContactsPermissionScreenAction, ContactsPermissionScreenEvent>(
        ContactsPermissionViewState()
    ) {
    /**
     * Kept in the companion, so handling needs no instance and touches no view state.
     */
    companion object {

        fun handlePermissionEvent(event: ContactsPermissionScreenEvent) {
            when (event) {
                is ContactsPermissionScreenEvent.PermissionResult -> {
                    // Обработка результата запроса разрешения
                    if (event.granted) {
                        // Разрешение предоставлено, закрываем экран и сообщаем об этом
                        CommonNavigator.navigateBack()
                        // Sent after the back navigation is requested.
                        EventBus.send(GlobalEvent.ContactsPermissionGranted)
                    }else {
                        // On Android, a denial with no rationale to show usually means the system
                        // will not prompt again.
                        if (!event.shouldShowRationale) {
                            CommonNavigator.navigate(Route.ContactsPermissionDenied, true)
                        }
                    }
                }

                // Goes to the same denied screen without a system result.
                ContactsPermissionScreenEvent.Refuse -> {
                    // Навигация на экран отказа в разрешении
                    CommonNavigator.navigate(Route.ContactsPermissionDenied, true)
                }

                ContactsPermissionScreenEvent.Close -> {
                    // Закрываем экран
                    CommonNavigator.navigateBack()
                }
            }
        }
    }
}
