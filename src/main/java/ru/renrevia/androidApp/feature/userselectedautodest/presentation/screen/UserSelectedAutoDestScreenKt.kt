/*
 * Connects a Route.SelectedAutoDests destination to its UI. A Koin-resolved view model, built with
 * that route as a parameter, supplies the state that Screen renders.
 */
package ru.renrevia.androidApp.feature.userselectedautodest.presentation.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import ru.renrevia.androidApp.feature.userselectedautodest.presentation.view.Screen
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.userselectedautodest.presentation.viewmodel.UserSelectedAutoDestViewModel

/**
 * If a caller passes its own model, the default is not evaluated, so Koin is not used and dests is
 * not given to any view model.
 */
@Composable
fun UserSelectedAutoDestScreen(
    dests: Route.SelectedAutoDests,
    model: UserSelectedAutoDestViewModel = koinViewModel(parameters = { parametersOf(dests) })
) {
    // Each new state value recomposes Screen, and events go back through onEvent.
    val state by model.state.collectAsState()
    Screen(
        state = state,
        onAction = model::onEvent
    )
}
