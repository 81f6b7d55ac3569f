/*
 * Binds the change-phone error route to its view model and view. The route's error message and new
 * phone number seed the view-model state, and the view gets that state along with the view model's
 * event handler for dispatching.
 */
package ru.renrevia.androidApp.feature.changephone.presentation.screen

import androidx.compose.runtime.Composable
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import ru.renrevia.androidApp.feature.changephone.presentation.view.ChangePhoneErrorScreenView
import ru.renrevia.feature.changephone.domain.model.ChangePhoneErrorViewState
import ru.renrevia.feature.changephone.presentation.viewmodel.ChangePhoneErrorViewModel
import ru.renrevia.feature.core.domain.navigation.Route

/**
 * Koin receives the state built from navAction's arguments as the view model's parameter.
 */
@Composable
internal fun ChangePhoneErrorScreen(
    navAction: Route.ChangePhoneError,
    model: ChangePhoneErrorViewModel = koinViewModel {
        // This lambda runs only when a new view model is created, so a view model that already
        // exists keeps the state it was first built with.
        parametersOf(ChangePhoneErrorViewState(error = navAction.errorMessage, phone = navAction.newUserPhoneNumber))
    }
) {
    ChangePhoneErrorScreenView(
        state = model.state,
        dispatch = model::onEvent
    )
}
