/*
 * Connects the view model to the UI. User events go back through obtainEvent. Actions from the
 * view model's events channel are collected into state, and each new action starts a side effect.
 * The only side effect for now opens the support bot in Telegram, with a web link as fallback.
 */
package ru.renrevia.androidApp.presentation.screens.howgetvitsnow.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.androidApp.utils.openUrlWithFallback
import ru.renrevia.domain.howgetvitsnow.HowGetVitsNowScreenAction
import ru.renrevia.presentation.viewmodels.howgetvitsnow.HowGetVitsNowViewModel

@Composable
fun HowGetVitsNowScreen(
    viewModel: HowGetVitsNowViewModel
) {
    HowGetVitsNowScreen(
        eventHandler = viewModel::obtainEvent
    )
    // receiveAsFlow reads the channel, so each sent action is consumed by one collector, once.
    HowGetVitsNowScreenListener(viewActions = viewModel.events.receiveAsFlow())
}

@Composable
fun HowGetVitsNowScreenListener(viewActions: Flow<HowGetVitsNowScreenAction>) {
    val action = viewActions.collectAsMutableState()
    val context = LocalContext.current

    // Keyed on the action, so the effect restarts only when the collected value changes.
    LaunchedEffect(key1 = action.value) {
        when (action.value) {
            is HowGetVitsNowScreenAction.OpenTelegram -> {
                val intentTelegram =
                    "tg://resolve?domain=sample_support_bot"
                val httpsTelegram =
                    "https://t.me/sample_support_bot"
                openUrlWithFallback(
                    context,
                    deepLink = intentTelegram,
                    fallbackUrl = httpsTelegram
                )
            }
            // Before any action has been collected the value is null, and nothing happens.
            null                                              -> Unit
        }
    }
}
