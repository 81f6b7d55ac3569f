/*
 * Maps each error-screen event to one navigation call through CommonNavigator and never changes
 * the state it was given.
 */
package ru.renrevia.feature.changephone.presentation.viewmodel

import ru.renrevia.feature.changephone.domain.model.ChangePhoneErrorScreenAction
import ru.renrevia.feature.changephone.domain.model.ChangePhoneErrorScreenEvent
import ru.renrevia.feature.changephone.domain.model.ChangePhoneErrorViewState
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

/**
 * Takes the initial state from the caller and hands it to the base class unchanged.
 */
internal class ChangePhoneErrorViewModel(initialState: ChangePhoneErrorViewState): BaseSharedViewModel<
    ChangePhoneErrorViewState,
    ChangePhoneErrorScreenAction,
    ChangePhoneErrorScreenEvent
>(initialState) {
    override fun onEvent(event: ChangePhoneErrorScreenEvent) {
        when (event) {
            // Only this event pops the current screen; the other two open a new route.
            ChangePhoneErrorScreenEvent.CloseScreen -> CommonNavigator.navigateBack()
            // Opens the number-entry route with no arguments, so the user starts a fresh number
            // there.
            ChangePhoneErrorScreenEvent.EnterOtherPhone -> CommonNavigator.navigate(Route.ChangePhoneNumber)
            ChangePhoneErrorScreenEvent.OpenFeedback -> CommonNavigator.navigate(Route.Feedback)
        }
    }
}
