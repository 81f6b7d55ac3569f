/*
 * Drives the change-phone success screen. It reads the ChangePhoneSuccess route from the
 * SavedStateHandle once, at creation, and stores its phone number in display form. Its one event
 * rebuilds the navigation stack rather than just going back.
 */
package ru.renrevia.presentation.viewmodels.profile.changephone

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.domain.profile.changephone.success.ChangePhoneSuccessScreenAction
import ru.renrevia.domain.profile.changephone.success.ChangePhoneSuccessScreenEvent
import ru.renrevia.domain.profile.changephone.success.ChangePhoneSuccessViewState
import ru.renrevia.utils.formatPhone
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

class ChangePhoneSuccessViewModel(
    savedStateHandle: SavedStateHandle,
) : BaseSharedViewModel<
    ChangePhoneSuccessViewState,
    ChangePhoneSuccessScreenAction,
    ChangePhoneSuccessScreenEvent>(
    initialState = ChangePhoneSuccessViewState(
        phone = ""
    )
){

    init {
        // toRoute decodes the typed route from the saved-state arguments, and formatPhone then
        // turns its raw phoneNumber into the shown form.
        val route: Route.ChangePhoneSuccess = savedStateHandle.toRoute()
        updateState { copy(
            phone = route.phoneNumber.formatPhone()
        ) }
    }

    /**
     * This is not an override like the error screen's onEvent, so the screen must call it by this
     * name.
     */
    fun handleViewEvent(viewEvent: ChangePhoneSuccessScreenEvent) {
        when (viewEvent) {
            // Back to the profile with the edit screen on top, the change-phone steps dropped.
            ChangePhoneSuccessScreenEvent.NavigateToEditProfile -> CommonNavigator.navigateAll(Route.Profile, Route.ProfileEdit, clearStack = true)
        }
    }

}
