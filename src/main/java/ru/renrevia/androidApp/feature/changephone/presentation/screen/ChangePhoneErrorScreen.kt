package ru.renrevia.androidApp.feature.changephone.presentation.screen

import androidx.compose.runtime.Composable
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import ru.renrevia.androidApp.feature.changephone.presentation.view.ChangePhoneErrorScreenView
import ru.renrevia.feature.changephone.presentation.viewmodel.ChangePhoneErrorViewModel
import ru.renrevia.feature.core.domain.navigation.Route

/**
 * Koin receives navAction as a parameter, so the view model is built from this route's arguments.
 */
@Composable
fun ChangePhoneErrorScreen(
    navAction: Route.ChangePhoneError,
    model: ChangePhoneErrorViewModel = koinViewModel { parametersOf(navAction) }
) {
    ChangePhoneErrorScreenView(
        state = model.state,
        onEvent = model::sendEvent
    )
}
