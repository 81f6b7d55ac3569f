/*
 * Shows the screen that confirms a phone change. The phone from the route is cut down to its
 * digits, formatted, and wrapped in a view state that Koin hands to the view model when it is
 * created. The view renders the model's state flow and sends user events back through onEvent. The
 * system back gesture goes through the same event path.
 */
package ru.renrevia.androidApp.feature.changephone.presentation.screen

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import kotlinx.coroutines.flow.asStateFlow
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import ru.renrevia.androidApp.feature.changephone.presentation.view.ChangePhoneSuccessScreenView
import ru.renrevia.feature.changephone.domain.model.ChangePhoneSuccessScreenEvent
import ru.renrevia.feature.changephone.domain.model.ChangePhoneSuccessViewState
import ru.renrevia.feature.changephone.presentation.viewmodel.ChangePhoneSuccessViewModel
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.utils.extensions.extractDigits
import ru.renrevia.utils.formatPhone

/**
 * Koin receives the state built from the route's phone as the view model's parameter.
 */
@Composable
internal fun ChangePhoneSuccessScreen(
    code: Route.ChangePhoneSuccess,
    model: ChangePhoneSuccessViewModel = koinViewModel {
        parametersOf(ChangePhoneSuccessViewState(extractDigits(code.phoneNumber).formatPhone()))
    }
) {
    ChangePhoneSuccessScreenView(model.state.asStateFlow(), remember(model) { model::onEvent })
    // Back is not left to default navigation: it dispatches NavigateToEditProfile, so the model
    // decides where back leads, and remember(model) keeps the lambda the same object across
    // recompositions.
    BackHandler(onBack = remember(model) { { model.onEvent(ChangePhoneSuccessScreenEvent.NavigateToEditProfile) } })
}
