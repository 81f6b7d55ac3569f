/*
 * Collects the view model's state and one-off actions as Compose state, turns a ShowSuccessState
 * action into a local flag, and passes state, flag and the view model's event handler to
 * GenderBirthdayBeggarView.
 */
package ru.renrevia.androidApp.presentation.screens.core.genderbirthdaybeggar.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import kotlinx.coroutines.flow.c
import kotlinx.coroutines.flow.z
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.domain.core.models.genderbirthdaybeggar.GenderBirthdayBeggarScreenAction
import ru.renrevia.presentation.viewmodels.core.genderbirthdaybeggar.GenderBirthdayBeggarViewModel

@Composable
fun GenderBirthdayBeggarDialog(viewModel: GenderBirthdayBeggarViewModel) {
    val viewState by viewModel.viewStates.c().collectAsMutableState()
    val screenAction by viewModel.viewActions.z().collectAsMutableState()

    // The flag survives recomposition, and nothing here sets it back to false.
    val showSuccess = remember { mutableStateOf(false) }

    // Keyed on screenAction, so the effect reruns only when the collected action value changes.
    LaunchedEffect(screenAction) {
        when(screenAction){
            GenderBirthdayBeggarScreenAction.ShowSuccessState -> {
                showSuccess.value = true
            }
            null -> { }
        }
    }

    GenderBirthdayBeggarView(
        viewState = viewState,
        handleEvent = viewModel::obtainEvent,
        showSuccess = showSuccess.value
    )
}
