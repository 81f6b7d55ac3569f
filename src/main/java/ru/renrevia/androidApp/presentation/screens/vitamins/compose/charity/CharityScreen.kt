/*
 * Connects CharityViewModel to the charity UI. It collects the model's state and one-off actions,
 * draws CharityView with the state and sends UI events back to model.obtainEvent. A
 * ShowThankDialog action stores its vits count and puts the thank-you sheet into composition. A
 * CloseThankBottomSheet action animates the sheet hidden and only then removes it. Closing from
 * the sheet is sent to the model as an event, so the sheet only goes away once the model emits the
 * close action.
 */
package ru.renrevia.androidApp.presentation.screens.vitamins.compose.charity

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.domain.vitamins.charity.CharityScreenAction
import ru.renrevia.domain.vitamins.charity.CharityScreenEvent
import ru.renrevia.presentation.viewmodels.vitamins.CharityViewModel

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CharityScreen(model: CharityViewModel = viewModel()) {
    val screenState = model.viewStates.asStateFlow().collectAsMutableState()
    val screenAction = model.viewActions.asSharedFlow().collectAsMutableState()
    val coroutineScope = rememberCoroutineScope()
    val thankBottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Decides whether the sheet is composed at all. It stays true until the hide animation ends,
    // so the sheet can animate out instead of vanishing.
    val showThankSheet = remember { mutableStateOf(false) }
    // Count shown in the sheet, copied from the latest ShowThankDialog action. It starts at 0
    // until such an action arrives.
    val vits = remember { mutableIntStateOf(0) }
    if (showThankSheet.value) {
        CharityThankBottomSheet(
            thankBottomSheetState,
            vits.intValue,
            { model.obtainEvent(CharityScreenEvent.CloseThankBottomSheet) }
        )
    }

    // Keyed on the action value, so the effect restarts only when the value changes. An action
    // equal to the current one does not run the branch again.
    LaunchedEffect(screenAction.value) {
        when (val action = screenAction.value) {
            is CharityScreenAction.ShowThankDialog -> {
                vits.intValue = action.vits
                showThankSheet.value = true
            }

            CharityScreenAction.CloseThankBottomSheet -> {
                // The hide runs in the remembered scope, so it is not cancelled when this effect
                // restarts. invokeOnCompletion also fires on cancellation, and the isVisible check
                // removes the sheet only if it really ended up hidden.
                coroutineScope.launch { thankBottomSheetState.hide() }.invokeOnCompletion {
                    if (!thankBottomSheetState.isVisible) {
                        showThankSheet.value = false
                    }
                }
            }

            // no pending action
            null -> Unit
        }
    }

    // Events from the main content go straight to the model.
    CharityView(screenState.value, model::obtainEvent)
}
