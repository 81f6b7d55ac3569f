/*
 * Drives the change-phone error screen. It starts from a state with an empty error and phone, and
 * fills both from the ChangePhoneError route arguments kept in the SavedStateHandle. Each screen
 * event is turned into a CommonNavigator call, while BaseSharedViewModel holds the state.
 */
package ru.renrevia.presentation.viewmodels.profile.changephone

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.domain.profile.changephone.error.ChangePhoneErrorScreenAction
import ru.renrevia.domain.profile.changephone.error.ChangePhoneErrorScreenEvent
import ru.renrevia.domain.profile.changephone.error.ChangePhoneErrorViewState
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

class ChangePhoneErrorViewModel(
    savedStateHandle: SavedStateHandle,
) : BaseSharedViewModel<
    ChangePhoneErrorViewState,
    ChangePhoneErrorScreenAction,
    ChangePhoneErrorScreenEvent>(
    initialState = ChangePhoneErrorViewState(
        error = "",
        phone = ""
    )
){

    init {
        // Route arguments are read once, at creation. The phone is shown as passed, unformatted.
        val route: Route.ChangePhoneError = savedStateHandle.toRoute()
        // updateState gets the current state as receiver, so copy changes only these two fields
        // and keeps the rest.
        updateState { copy(
            error = route.errorMessage,
            phone = route.newUserPhoneNumber
        ) }
    }

    /** The screen's three exits, as the live change-phone error screen handles them. */
    override fun onEvent(event: ChangePhoneErrorScreenEvent) {
        when (event) {
            ChangePhoneErrorScreenEvent.CloseScreen -> CommonNavigator.navigateBack()
            // Uses a forward navigate to the number-entry route instead of navigateBack, so the
            // user enters a new number.
            ChangePhoneErrorScreenEvent.EnterOtherPhone -> CommonNavigator.navigate(Route.ChangePhoneNumber)
            ChangePhoneErrorScreenEvent.OpenFeedback -> CommonNavigator.navigate(Route.Feedback)
        }
    }
}
