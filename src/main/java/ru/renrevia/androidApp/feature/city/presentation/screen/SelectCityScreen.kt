/*
 * Connects the city selection screen to its view model. State flows into the stateless screen, and
 * user input goes back through onEvent. One-shot actions from the view model's channel open
 * dialogs. SelectCityScreenListener keeps one remembered value per dialog, which collected actions
 * set and dialog callbacks clear. Dialog answers become SelectCityScreenEvent values sent back to
 * the view model.
 */
package ru.renrevia.androidApp.feature.city.presentation.screen

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import org.koin.compose.viewmodel.koinViewModel
import ru.renrevia.androidApp.feature.city.presentation.view.LocationPermissionDialog
import ru.renrevia.androidApp.feature.city.presentation.view.LocationSettingDialog
import ru.renrevia.androidApp.feature.city.presentation.view.NotFoundCityDialog
import ru.renrevia.androidApp.feature.city.presentation.view.SelectCityScreen
import ru.renrevia.androidApp.feature.city.presentation.view.SelectCityWarningDialog
import ru.renrevia.androidApp.feature.city.presentation.view.ShowCityByLocationDialog
import ru.renrevia.androidApp.navigation.bindPermissionsEffect
import ru.renrevia.feature.city.domain.model.SelectCityScreenAction
import ru.renrevia.feature.city.domain.model.SelectCityScreenEvent
import ru.renrevia.feature.city.presentation.viewmodel.SelectCityViewModel
import ru.renrevia.feature.core.domain.model.CityModel

@Composable
fun SelectCityScreen(model: SelectCityViewModel = koinViewModel()) {
    bindPermissionsEffect(model.permissionsController)
    SelectCityScreen(
        flow = model.state.asStateFlow(), onEvent = model::onEvent
    )
    // receiveAsFlow hands each channel item to a single collector, so every action is consumed
    // once by the listener and is not replayed.
    SelectCityScreenListener(model.events.receiveAsFlow(), model::onEvent)
}

@Composable
fun SelectCityScreenListener(event: Flow<SelectCityScreenAction>, onEvent: (SelectCityScreenEvent) -> Unit) {
    // These values survive recomposition but not leaving the composition or a configuration
    // change, because remember is not saveable.
    val warningDialog = remember { mutableStateOf(false) }
    val notFoundCityError = remember { mutableStateOf(false) }
    val foundCity = remember { mutableStateOf<CityModel?>(null) }
    val showSettingsDialog = remember { mutableStateOf(false) }
    val showPermissionDialog = remember { mutableStateOf(false) }
    if (warningDialog.value) {
        // Confirming closes the dialog and saves the default city, while dismissing only closes
        // it.
        SelectCityWarningDialog(onConfirm = {
            warningDialog.value = false
            onEvent(SelectCityScreenEvent.SaveDefaultCity)
        },
            onDismiss = { warningDialog.value = false })
    }
    foundCity.value?.let {
        // Confirming selects the found city by its id. Both callbacks hide the dialog by resetting
        // the city to null.
        ShowCityByLocationDialog(it.name, {
            onEvent(SelectCityScreenEvent.OnCityClick(it.id))
            foundCity.value = null
        },
            { foundCity.value = null })
    }
    if (notFoundCityError.value) {
        NotFoundCityDialog(onDismiss = { notFoundCityError.value = false })
    }
    if (showSettingsDialog.value) {
        // The flag is cleared on either answer, and only a true answer sends OpenSettings.
        LocationSettingDialog {
            showSettingsDialog.value = false
            if (it) onEvent(SelectCityScreenEvent.OpenSettings)
        }
    }
    if (showPermissionDialog.value) {
        // Neither answer clears this flag, so the dialog stays open until the view model sends a
        // ClosePermissionDialog action.
        LocationPermissionDialog { onEvent(if (it) SelectCityScreenEvent.RequestPermission else SelectCityScreenEvent.ClosePermissionDialog) }
    }
    // A back press asks the view model to leave (it warns while no city is chosen).
    BackHandler { onEvent(SelectCityScreenEvent.OnBackClick) }
    // Every action is handled as it arrives, so an action equal to the previous one sets its flag
    // again.
    LaunchedEffect(Unit) {
        // Because the key is Unit, collection starts once and keeps running while the composable
        // stays composed.
        event.collect { action ->
        when (action) {
            is SelectCityScreenAction.ShowSelectCityWarning -> {
                warningDialog.value = true
            }
            is SelectCityScreenAction.ShowNotFoundCityError -> {
                notFoundCityError.value = true
            }
            is SelectCityScreenAction.ShowSettingsDialog -> {
                showSettingsDialog.value = true
            }
            is SelectCityScreenAction.ShowFoundCityByLocation -> {
                foundCity.value = action.city

            }
            is SelectCityScreenAction.ShowPermissionDialog -> {
                showPermissionDialog.value = true

            }
            is SelectCityScreenAction.ClosePermissionDialog -> {
                showPermissionDialog.value = false

            }
        }
        }
    }
}
