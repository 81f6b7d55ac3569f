/*
 * Links the shared-cart route to its view. The route is passed to Koin as a parameter when the
 * view model is created, and the view model's state is passed down with its event handler.
 */
package ru.renrevia.androidApp.feature.sharedcart.presentation.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import ru.renrevia.androidApp.feature.sharedcart.presentation.view.SharedCartScreenView
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.sharedcart.presentation.viewmodel.SharedCartViewModel

@Composable
fun SharedCartScreen(
    cart: Route.ShareCart,
    model: SharedCartViewModel = koinViewModel { parametersOf(cart) }
) {
    // Each new state value causes the view to recompose.
    val state by model.state.collectAsState()

    SharedCartScreenView(
        state = state,
        onSendAction = model::obtainEvent
    )
}
