/*
 * Holds state for the email success view: at construction it reads the email from the navigation
 * route and copies it into the view state, and it navigates back when the close event arrives.
 */
package ru.renrevia.presentation.viewmodels.core

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute
import ru.renrevia.domain.core.models.provideemailsuccess.ProvideEmailSuccessScreenAction
import ru.renrevia.domain.core.models.provideemailsuccess.ProvideEmailSuccessScreenEvent
import ru.renrevia.domain.core.models.provideemailsuccess.ProvideEmailSuccessViewState
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

class ProvideEmailSuccessViewModel(
    savedStateHandle: SavedStateHandle,
) : BaseSharedViewModel<ProvideEmailSuccessViewState, ProvideEmailSuccessScreenAction, ProvideEmailSuccessScreenEvent>(
    ProvideEmailSuccessViewState(),
) {

    private val currRoute = savedStateHandle.toRoute<Route.ProvideEmailSuccess>()

    init {
        updateState(
            state.value.copy(
                email = currRoute.email,
            ),
        )
    }

    /** The sheet's button closes it, as the live success screen does. */
    override fun onEvent(event: ProvideEmailSuccessScreenEvent) {
        // Any event other than OnClose is ignored, so new events need their own branch here.
        if (event == ProvideEmailSuccessScreenEvent.OnClose) CommonNavigator.navigateBack()
    }
}
