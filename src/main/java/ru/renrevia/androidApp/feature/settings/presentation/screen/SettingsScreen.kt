/*
 * Binds the settings view model to its Compose view: state flows into SettingsView, UI events go
 * back through onEvent, and one-shot actions read from the view model's events channel become
 * navigation, night-mode changes or opened links. The view model gets ScreenStarted each time the
 * screen's lifecycle reaches ON_START.
 */
package ru.renrevia.androidApp.feature.settings.presentation.screen

import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import org.koin.compose.viewmodel.koinViewModel
import ru.renrevia.androidApp.feature.settings.presentation.view.SettingsView
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.androidApp.utils.openUrl
import ru.renrevia.androidApp.utils.openUrlWithFallback
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.settings.domain.model.SettingsScreenAction
import ru.renrevia.feature.settings.domain.model.SettingsScreenEvent
import ru.renrevia.feature.settings.presentation.viewmodel.SettingsViewModel

@Composable
fun SettingsScreen(model: SettingsViewModel = koinViewModel()) {
    val state by model.state.asStateFlow().collectAsMutableState()

    // receiveAsFlow hands each action from the channel to a single collector, and the value stays
    // null until the first action arrives.
    val action by model.events.receiveAsFlow().collectAsMutableState()
    val context = LocalContext.current

    // This fires on every ON_START, including a return from the background, not just on the first
    // composition.
    LifecycleEventEffect(Lifecycle.Event.ON_START) {
        model.onEvent(SettingsScreenEvent.ScreenStarted)
    }

    // The effect restarts only when the action key changes, so an action equal to the previous one
    // does not trigger it again.
    LaunchedEffect(action) {
        val settingsAction = action ?: return@LaunchedEffect

        when (settingsAction) {
            SettingsScreenAction.OnBackClick -> CommonNavigator.navigateBack()
            is SettingsScreenAction.ChangeInterfaceMode -> AppCompatDelegate.setDefaultNightMode(settingsAction.mode)
            is SettingsScreenAction.ShowTurnOffNotificationDialog -> CommonNavigator.navigate(Route.TurnOffNotifications, false)
            is SettingsScreenAction.ShowUnsubscribeBotDialog -> CommonNavigator.navigate(Route.UnsubscribeBot(settingsAction.botType), false)
            is SettingsScreenAction.OpenTelegram -> openUrlWithFallback(
                context,
                settingsAction.link,
                "https://t.me/example_support_bot",
            )

            is SettingsScreenAction.OpenMax -> context.openUrl(settingsAction.url)
            // These actions need no work on the screen side.
            SettingsScreenAction.CloseDialog -> Unit
            else -> Unit
        }
    }

    SettingsView(
        state = state,
        onEvent = { event -> model.onEvent(event) },
    )
}
