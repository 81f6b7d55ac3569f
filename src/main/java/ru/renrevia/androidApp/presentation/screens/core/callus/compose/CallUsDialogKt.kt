/*
 * Connects the call-us dialog to its view model. State flows into the view, and taps flow back
 * through obtainEvent. A listener watches the one-off actions from the model's event channel and
 * opens the dialler when one arrives.
 */
package ru.renrevia.androidApp.presentation.screens.core.callus.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.androidApp.utils.dialPhone
import ru.renrevia.domain.core.models.callus.CallUsScreenAction
import ru.renrevia.presentation.viewmodels.core.CallUsViewModel

@Composable
internal fun CallUsDialogListener(
    actions: Flow<CallUsScreenAction>
) {

    val currentState = actions.collectAsMutableState()

    val context = LocalContext.current

    // Keyed on the collected action, so the block reruns whenever that value changes and not on
    // other recompositions.
    LaunchedEffect(currentState.value) {
        when (val action = currentState.value) {
            is CallUsScreenAction.CallClick -> {
                dialPhone(context, action.phone)
            }
            // Null means no action is held, so nothing is dialled.
            null -> Unit
        }
    }

}

@Composable
internal fun CallUsDialog(
    model: CallUsViewModel = viewModel()
) {

    CallUsDialogView(
        viewStateFlow = model.state.asStateFlow(),
        obtainEvent = model::obtainEvent
    )

    CallUsDialogListener(actions = model.events.receiveAsFlow())

}
