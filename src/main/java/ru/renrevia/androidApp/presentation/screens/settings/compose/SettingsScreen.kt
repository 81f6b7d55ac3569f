/*
 * Shows the settings screen and carries out one-off actions from the settings view model. It turns
 * them into navigation, a night mode change or dialog visibility. View state goes to SettingsView,
 * and every event from the view or the dialog goes to the same obtainEvent.
 */
package ru.renrevia.androidApp.presentation.screens.settings.compose

import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.z
import ru.renrevia.androidApp.presentation.screens.settings.compose.subview.TurnOffNotificationDialog
import ru.renrevia.androidApp.utils.collectMutableState
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.domain.navigation.CommonNavigator
import ru.renrevia.domain.settings.models.SettingsScreenAction
import ru.renrevia.presentation.viewmodels.settings.SettingsViewModel

/**
 * Экран настроек
 */
@Composable
fun SettingsScreen(model: SettingsViewModel = viewModel()) {
    val viewState = collectState(flow = model.viewState.asStateFlow())
    // Actions are read from a separate flow from the view state, so they drive side effects and
    // not rendering.
    val action = collectMutableState(flow = model.action.z())

    // Dialog visibility lives only in this composition, not in the model. Because it uses remember
    // rather than rememberSaveable, it resets to false when the composition is recreated.
    var isDialogVisible by remember { mutableStateOf(false) }

    // The dialog stays visible until a CloseDialog action arrives, because closing it depends on
    // the model sending that action.
    if (isDialogVisible) {
        TurnOffNotificationDialog(model::obtainEvent)
    }

    // Обработка действий
    LaunchedEffect(action.value) {
        // The effect is keyed on action.value, so it runs again only when that value changes. Any
        // action not listed falls to else and does nothing.
        when (val screenAction = action.value) {
            // возврат на предыдущий экран
            SettingsScreenAction.OnBackClick -> CommonNavigator.navigateUp()
            // смена темы интерфейса
            is SettingsScreenAction.ChangeInterfaceMode -> {
                // The value is passed straight to AppCompat as the night mode, so it must be one
                // of AppCompatDelegate's MODE_NIGHT constants. The setting applies to the whole
                // app, not only to this screen.
                AppCompatDelegate.setDefaultNightMode(screenAction.value)
            }
            // показываем диалог выключения уведомлений
            SettingsScreenAction.ShowTurnOffNotificationDialog -> {
                isDialogVisible = true
            }
            //  закрываем диалог
            SettingsScreenAction.CloseDialog -> {
                isDialogVisible = false
            }
            else -> Unit
        }
    }

    SettingsView(
        viewState = viewState.value,
        obtainEvent = model::obtainEvent
    )
}
