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
        // Route arguments are read once, at creation. Unlike the error screen, the phone passes
        // through formatPhone before display.
        val obj: Route.ChangePhoneSuccess = savedStateHandle.toRoute()
        viewState = viewState.copy(
            phone = obj.phoneNumber.formatPhone()
        )
    }

    fun handleViewEvent(viewEvent: ChangePhoneSuccessScreenEvent) {
        when (viewEvent) {
            // inclusive = false clears the screens above ProfileEdit but keeps ProfileEdit itself
            // on the back stack, so the user lands on it.
            ChangePhoneSuccessScreenEvent.NavigateToEditProfile -> CommonNavigator.popUpTo(route = Route.ProfileEdit, inclusive = false)
        }
    }

}
