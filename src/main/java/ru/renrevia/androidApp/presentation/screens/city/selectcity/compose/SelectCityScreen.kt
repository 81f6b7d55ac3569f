/*
 * Connects the select-city view model to the Compose UI. The view model's state flow drives the
 * screen view, and its one-off actions, read as a channel flow, are turned into dialogs by the
 * listener. The user's choices in those dialogs and the back gesture go back to the view model as
 * SelectCityEvent values. Each dialog has its own remembered flag, and the dialog clears that flag
 * itself when closed.
 */
package ru.renrevia.androidApp.presentation.screens.city.selectcity.compose

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import dev.icerock.moko.permissions.compose.BindEffect
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.presentation.screens.city.selectcity.compose.dialogs.SelectCityWarningDialog
import ru.renrevia.androidApp.presentation.screens.city.selectcity.compose.dialogs.ShowCityByLocationDialog
import ru.renrevia.androidApp.ui.components.ErrorDialog
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.domain.city.selectcity.SelectCityEvent
import ru.renrevia.domain.city.selectcity.SelectCityScreenAction
import ru.renrevia.domain.core.models.CityModel
import ru.renrevia.presentation.viewmodels.city.SelectCityViewModel

@Composable
fun SelectCityScreen(model: SelectCityViewModel = viewModel()) {
    // Binds the view model's permissions controller to this composition so the view model can
    // request location permission while the screen is shown.
    BindEffect(model.permissionsController)

    SelectCityScreenView(
        viewState = model.viewState.asStateFlow(),
        eventsDispatcher = model::onAction
    )
    // View input goes to onAction, while dialog and back events go to onCityAction; receiveAsFlow
    // lets each channel action reach only one collector.
    SelectCityScreenListener(
        viewAction = model.viewActions.receiveAsFlow(),
        eventsDispatcher = model::onCityAction
    )
}

/**
 * Показывает диалоги экрана в ответ на разовые действия из [viewAction].
 */
@Composable
private fun SelectCityScreenListener(
    viewAction: Flow<SelectCityScreenAction>,
    eventsDispatcher: (SelectCityEvent) -> Unit
) {
    // The most recently received action, which is null until the first one arrives.
    val item by viewAction.collectAsMutableState()
    val showDialog = remember { mutableStateOf(false) }
    val showError = remember { mutableStateOf(false) }
    // A null value hides the dialog; a non-null city both shows the dialog and is the city applied
    // on confirm.
    val showLocationDialog = remember { mutableStateOf<CityModel?>(null) }
    val showSettingsDialog = remember { mutableStateOf(false) }

    if (showDialog.value) {
        SelectCityWarningDialog(
            onConfirm = {
                showDialog.value = false
                eventsDispatcher(SelectCityEvent.ConfirmWarning)
            },
            onDismiss = { showDialog.value = false }
        )
    }

    // The flag is cleared before dispatching, so the dialog is gone on the next recomposition even
    // if the view model does nothing.
    showLocationDialog.value?.let { city ->
        ShowCityByLocationDialog(
            cityName = city.name,
            onConfirm = {
                showLocationDialog.value = null
                eventsDispatcher(SelectCityEvent.ApplyCity(city))
            },
            onDismiss = { showLocationDialog.value = null }
        )
    }

    if (showError.value) {
        ErrorDialog(stringResource(R.string.city_not_found)) { showError.value = false }
    }

    if (showSettingsDialog.value) {
        // This dialog has a single close path, and closing it always dispatches OpenSettings as
        // well.
        ErrorDialog(stringResource(R.string.location_is_not_enabled)) {
            showSettingsDialog.value = false
            eventsDispatcher(SelectCityEvent.OpenSettings)
        }
    }

    // Intercepts the system back gesture so that the view model, not the navigation stack, decides
    // what back does.
    BackHandler {
        eventsDispatcher(SelectCityEvent.Back)
    }

    // Keyed on the action, so the block reruns only when a different action value arrives; it only
    // raises flags, and the dialogs above lower them.
    LaunchedEffect(item) {
        when (val action = item) {
            is SelectCityScreenAction.ShowSelectCityWarning -> showDialog.value = true
            is SelectCityScreenAction.ShowNotFoundCityError -> showError.value = true
            is SelectCityScreenAction.ShowSettingsDialog -> showSettingsDialog.value = true
            is SelectCityScreenAction.ShowFoundCityByLocation -> showLocationDialog.value = action.city
            // This is the initial state before any action has been collected.
            null -> Unit
        }
    }
}
