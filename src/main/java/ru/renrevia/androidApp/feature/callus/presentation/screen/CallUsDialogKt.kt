/*
 * Connects CallUsViewModel to the CallUsDialog composable and turns its screen actions into side
 * effects. The screen passes the state as a read-only StateFlow together with an adapter around
 * the view model. It then hands the action flow to handleScreenActions, which dials each
 * CallClick's phone number.
 */
package ru.renrevia.androidApp.feature.callus.presentation.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.z
import org.koin.compose.viewmodel.koinViewModel
import ru.renrevia.androidApp.feature.callus.presentation.view.CallUsDialog
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.androidApp.utils.dialPhone
import ru.renrevia.feature.callus.domain.model.CallUsScreenAction
import ru.renrevia.feature.callus.presentation.viewmodel.CallUsViewModel
import unnamed.ModelFunctionAdapter

@Composable
fun handleScreenActions(actionFlow: Flow<CallUsScreenAction>) {
    val actionState = actionFlow.collectAsMutableState()
    val context = LocalContext.current

    // Keyed on the current action, this effect restarts only when an unequal value arrives. Null
    // does nothing, and any other action type throws.
    LaunchedEffect(actionState.value) {
        when (val action = actionState.value) {
            is CallUsScreenAction.CallClick -> dialPhone(context, action.phoneNumber)
            null -> {
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}

@Composable
fun CallUsDialogScreen(
    viewModel: CallUsViewModel = koinViewModel()
) {
    val stateFlow = viewModel.state.asStateFlow()

    // The adapter is remembered per view-model instance, so recompositions pass CallUsDialog the
    // same object.
    CallUsDialog(
        stateFlow,
        remember(viewModel) { ModelFunctionAdapter(viewModel, 21) }
    )

    handleScreenActions(actionFlow = viewModel.screenActionFlow.z())
}
