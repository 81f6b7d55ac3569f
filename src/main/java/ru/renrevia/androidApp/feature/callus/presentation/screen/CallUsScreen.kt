/*
 * Hosts the call-us screen. The view model comes from Koin with the route as its parameter, and
 * its state and event handler drive the view. A separate listener turns one-off actions from the
 * view model's channel into phone dials.
 */
package ru.renrevia.androidApp.feature.callus.presentation.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import ru.renrevia.androidApp.feature.callus.presentation.view.CallUsScreen
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.androidApp.utils.dialPhone
import ru.renrevia.feature.callus.domain.model.CallUsScreenAction
import ru.renrevia.feature.callus.presentation.viewmodel.CallUsViewModel
import ru.renrevia.feature.core.domain.navigation.Route

@Composable
fun CallUsDialogListener(events: Flow<CallUsScreenAction>) {
    val currentEvent = events.collectAsMutableState()
    val context = LocalContext.current
    // Keyed on the collected action, so the effect restarts when a different action arrives; null
    // means none has arrived yet.
    LaunchedEffect(key1 = currentEvent.value) {
        when (val event = currentEvent.value) {
            null -> return@LaunchedEffect
            is CallUsScreenAction.CallClick -> {
                dialPhone(context, event.phone)
            }
        }
    }

}

@Composable
fun CallUsScreen(
    route: Route.CallUs,
    viewModel: CallUsViewModel = koinViewModel(
        parameters = { parametersOf(route) }
    )
) {
    // Resolves to the view composable of the same name, which is chosen by its viewState and
    // onEvent parameters.
    CallUsScreen(
        viewState = viewModel.state,
        onEvent = viewModel::obtainEvent,
    )
    // Turns the channel into a flow in which each action is received once and not replayed to
    // later collectors.
    CallUsDialogListener(events = viewModel.events.receiveAsFlow())
}
