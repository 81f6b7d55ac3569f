/*
 * Hosts the charity screen: it reads UI state from the Koin-provided CharityViewModel, renders it
 * through CharityView and sends user input back to obtainEvent. One-off actions received from the
 * view model's events channel drive navigation, and a thank-you action opens the thank-you route
 * with the donated amount.
 */
package ru.renrevia.androidApp.feature.charity.presentation.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import kotlinx.coroutines.flow.receiveAsFlow
import org.koin.compose.viewmodel.koinViewModel
import ru.renrevia.androidApp.feature.charity.presentation.view.CharityView
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.feature.charity.domain.model.CharityScreenAction
import ru.renrevia.feature.charity.presentation.viewmodel.CharityViewModel
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route

@Composable
internal fun CharityScreen(model: CharityViewModel = koinViewModel()) {
    val state by model.state.collectAsMutableState()
    val action by model.events.receiveAsFlow().collectAsMutableState()

    // Keyed on action, the effect runs again whenever a different action value is collected. The
    // action is nullable, and null leaves navigation untouched.
    LaunchedEffect(action) {
        when (val currentAction = action) {
            CharityScreenAction.CloseThankBottomSheet -> {

            }

            is CharityScreenAction.ShowThankDialog -> CommonNavigator.navigate(
                Route.CharityThank(currentAction.amount),
                false
            )

            null -> {}
        }
    }

    CharityView(
        state = state,
        onEvent = model::obtainEvent
    )
}
