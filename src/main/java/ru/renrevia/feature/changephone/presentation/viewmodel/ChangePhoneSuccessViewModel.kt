package ru.renrevia.feature.changephone.presentation.viewmodel

import ru.renrevia.feature.changephone.domain.model.ChangePhoneSuccessScreenAction
import ru.renrevia.feature.changephone.domain.model.ChangePhoneSuccessScreenEvent
import ru.renrevia.feature.changephone.domain.model.ChangePhoneSuccessViewState
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

/**
 * Takes the initial state from the caller and hands it to the base class unchanged.
 */
internal class ChangePhoneSuccessViewModel(initialState: ChangePhoneSuccessViewState): BaseSharedViewModel<
    ChangePhoneSuccessViewState,
    ChangePhoneSuccessScreenAction,
    ChangePhoneSuccessScreenEvent
>(initialState) {
    // Back to the profile with the edit screen on top, the change-phone steps dropped.
    override fun onEvent(event: ChangePhoneSuccessScreenEvent) {
        when (event) {
            ChangePhoneSuccessScreenEvent.NavigateToEditProfile ->
                CommonNavigator.navigateAll(Route.Profile, Route.ProfileEdit, clearStack = true)
        }
    }
}
