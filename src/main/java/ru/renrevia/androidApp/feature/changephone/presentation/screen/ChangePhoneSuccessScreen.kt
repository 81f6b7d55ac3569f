package ru.renrevia.androidApp.feature.changephone.presentation.screen

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import kotlinx.coroutines.flow.asStateFlow
import org.koin.compose.viewmodel.koinViewModel
import ru.renrevia.androidApp.feature.changephone.presentation.view.ChangePhoneSuccessScreenView
import ru.renrevia.feature.changephone.presentation.viewmodel.ChangePhoneSuccessViewModel
import ru.renrevia.feature.core.domain.navigation.Route
import unnamed.ChangePhoneErrorLambda
import unnamed.ChangePhoneSuccessBackAction
import unnamed.ChangePasswordRouteAction

/**
 * remember(code) keeps one parameter holder per route, so koinViewModel gets the same parameters
 * on every recomposition until the route changes.
 */
@Composable
fun ChangePhoneSuccessScreen(
    code: Route.ChangePhoneSuccess,
    model: ChangePhoneSuccessViewModel = koinViewModel(
        parameters = remember(code) { ChangePasswordRouteAction(code, 16) }
    )
) {
    ChangePhoneSuccessScreenView(model.state.asStateFlow(), remember(model) { ChangePhoneErrorLambda(model, 5) })
    // System back is intercepted while this screen is composed. The handler is remembered per
    // model, so one instance is reused.
    BackHandler(onBack = remember(model) { ChangePhoneSuccessBackAction(model) })
}
