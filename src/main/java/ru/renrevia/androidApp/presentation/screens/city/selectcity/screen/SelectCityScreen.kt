/*
 * Connects the select-city view model to the UI. The view model's state flow feeds SelectCityView.
 * One-shot actions from its events channel become local dialog flags in SelectCityScreenListener.
 * Dialog choices and back presses go back to the model as SelectCityScreenEvent values through
 * onEvent. The model decides what to show, and this layer only remembers which dialogs are open
 * until the user closes them.
 */
package ru.renrevia.androidApp.presentation.screens.city.selectcity.screen

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewmodel.compose.viewModel

import dev.icerock.moko.permissions.compose.BindEffect

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.asStateFlow

import ru.renrevia.androidApp.feature.city.presentation.view.LocationPermissionDialog
import ru.renrevia.androidApp.feature.city.presentation.view.LocationSettingDialog
import ru.renrevia.androidApp.feature.city.presentation.view.NotFoundCityDialog
import ru.renrevia.androidApp.feature.city.presentation.view.SelectCityWarningDialog
import ru.renrevia.androidApp.feature.city.presentation.view.ShowCityByLocationDialog
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.domain.city.selectcity.SelectCityScreenAction
import ru.renrevia.domain.city.selectcity.SelectCityScreenEvent
import ru.renrevia.domain.core.models.CityModel
import ru.renrevia.presentation.viewmodels.city.SelectCityViewModel

@Composable
fun SelectCityScreen(
    model: SelectCityViewModel = viewModel()
) {
    // Binds the view model's moko permissions controller to this composition so that permission
    // requests raised by the model can run against the current screen.
    BindEffect(model.permissionsController)
    SelectCityView(
        viewStateFlow = model.state.asStateFlow(),
        obtainEvent = model::onEvent,
    )
    // receiveAsFlow means the events source is a channel, so each action is delivered once to this
    // collector rather than replayed like the state.
    SelectCityScreenListener(
        actionFlow = model.events.receiveAsFlow(),
        onEvent = model::onEvent
    )

}

@Composable
fun SelectCityScreenListener(
    actionFlow: Flow<SelectCityScreenAction>,
    onEvent: (SelectCityScreenEvent) -> Unit,
) {
    // The latest action received; it stays null until the first one arrives.
    val action by actionFlow.collectAsMutableState()
    var showWarning by remember { mutableStateOf(false) }
    var showNotFound by remember { mutableStateOf(false) }
    // A non-null city means the found-by-location dialog is open; setting it back to null closes
    // it.
    var cityFound by remember { mutableStateOf<CityModel?>(null) }
    var showSettings by remember { mutableStateOf(false) }
    var showPermission by remember { mutableStateOf(false) }

    when {
        // Confirming sends SaveDefaultCity and closes the warning; dismissing only closes it and
        // sends no event.
        showWarning -> SelectCityWarningDialog(
            onConfirm = {
                onEvent(SelectCityScreenEvent.SaveDefaultCity)
                showWarning = false
            },
            onDismiss = { showWarning = false }
        )
    }
    // On confirm the dialog sends OnCityClick with the found city's id, exactly as if the user had
    // tapped that city in the list.
    cityFound?.let {
        ShowCityByLocationDialog(
            cityName = it.name,
            onConfirm = {
                onEvent(SelectCityScreenEvent.OnCityClick(it.id))
                cityFound = null
            },
            onDismiss = { cityFound = null }
        )
    }
    when {
        showNotFound -> NotFoundCityDialog(
            onDismiss = { showNotFound = false }
        )
    }
    when {
        // The dialog reports one boolean: true sends OpenSettings, and either answer closes the
        // dialog.
        showSettings -> LocationSettingDialog(
            onCitySelected = { openSettings ->
                if (openSettings) onEvent(SelectCityScreenEvent.OpenSettings)
                showSettings = false
            }
        )
    }
    when {
        // Neither choice clears showPermission here; true sends RequestPermission, false sends
        // ClosePermissionDialog, and the flag is reset only when a ClosePermissionDialog action
        // comes back from the model.
        showPermission -> LocationPermissionDialog(
            onDismiss = { onEvent(if (it) SelectCityScreenEvent.RequestPermission else SelectCityScreenEvent.ClosePermissionDialog) }
        )
    }

    // Back presses are intercepted and handed to the model as OnBackClick, so the model decides
    // whether to leave the screen.
    BackHandler {
        onEvent(SelectCityScreenEvent.OnBackClick)
    }

    // Restarts whenever the action value changes and turns it into a dialog flag. For example,
    // ShowFoundCityByLocation carrying a city sets cityFound, which opens the dialog on the next
    // recomposition.
    LaunchedEffect(action) {
        when (val currentAction = action) {
            is SelectCityScreenAction.ShowSelectCityWarning -> {
                showWarning = true
            }
            is SelectCityScreenAction.ShowNotFoundCityError -> {
                showNotFound = true
            }
            is SelectCityScreenAction.ShowSettingsDialog -> {
                showSettings = true
            }
            is SelectCityScreenAction.ShowFoundCityByLocation -> {
                cityFound = currentAction.city
            }
            is SelectCityScreenAction.ShowPermissionDialog -> {
                showPermission = true
            }
            is SelectCityScreenAction.ClosePermissionDialog -> {
                showPermission = false
            }
            // Null is the value before the first action and changes nothing.
            null -> Unit
        }

    }

}
