/*
 * Connects MonthlyPromocodeViewModel to MonthlyPromocodeView and carries out the view model's
 * one-shot actions. The view state is collected and passed down along with the model's
 * obtainEvent. Actions are collected into a mutable state, and an effect keyed on its value turns
 * each action into a link being opened through the current Context.
 */
package ru.renrevia.androidApp.presentation.screens.monthlypromocode

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel

import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.androidApp.utils.openUriWithFallback
import ru.renrevia.androidApp.utils.openUrl
import ru.renrevia.utils.viewmodelutils.viewActions
import ru.renrevia.domain.monthlypromocode.MonthlyPromocodeScreenAction
import ru.renrevia.presentation.viewmodels.monthlypromocode.MonthlyPromocodeViewModel

@Composable
fun MonthlyPromocodeScreen(
    model: MonthlyPromocodeViewModel = viewModel(),
) {
    // Reading the collected value here makes the screen recompose whenever viewState emits.
    val state = model.viewState.collectAsState().value

    MonthlyPromocodeView(
        viewState = state,
        obtainEvent = model::obtainEvent,
    )

    // The effect below restarts only when this value changes, so an equal action emitted twice in
    // a row does not run it again.
    val action = model.viewActions().collectAsMutableState()
    val context = LocalContext.current
    // Handles one-shot screen actions
    LaunchedEffect(action.value) {
        when (val value = action.value) {
            is MonthlyPromocodeScreenAction.OpenUrl -> {
                context.openUrl(
                    url = value.url,
                )
            }

            is MonthlyPromocodeScreenAction.OpenTelegram -> {
                // Passes both an app deep link and a web address to openUriWithFallback, which
                // receives the web address as the fallback.
                context.openUriWithFallback(
                    telegramUri = "tg://resolve?domain=pharmacy_channel",
                    webUri = "https://t.me/pharmacy_channel"
                )
            }

            // A null value means there is no pending action, so nothing is opened.
            null -> Unit
        }
    }
}
