/*
 * Shows the monthly promocode view and sends each of its events to the view model's onEvent. It
 * also turns the view model's one-shot actions into side effects. Actions come from a channel and
 * are collected into Compose state. A launched effect reacts to each new value by opening a link.
 */
package ru.renrevia.androidApp.feature.monthlypromocode.presentation.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.flow.receiveAsFlow
import org.koin.compose.viewmodel.koinViewModel
import ru.renrevia.androidApp.feature.monthlypromocode.presentation.view.monthlyPromocodeView
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.androidApp.utils.openUrl
import ru.renrevia.androidApp.utils.openUrlWithFallback
import ru.renrevia.feature.monthlypromocode.domain.model.MonthlyPromocodeScreenAction
import ru.renrevia.feature.monthlypromocode.presentation.viewmodel.MonthlyPromocodeViewModel

@Composable
fun MonthlyPromocodeScreen(
    model: MonthlyPromocodeViewModel = koinViewModel(),
) {
    monthlyPromocodeView(
        onAction = model::onEvent,
    )

    // receiveAsFlow reads the view model's event channel, so each emitted action is received by
    // one collector and then held as the current state value.
    val openCommunityAction by model.events.receiveAsFlow().collectAsMutableState()
    val context = LocalContext.current
    // The effect is keyed on the held action, so it restarts and runs the matching handler
    // whenever a different action arrives.
    LaunchedEffect(openCommunityAction) {
        when (val action = openCommunityAction) {
            is MonthlyPromocodeScreenAction.OpenUrl -> {
                context.openUrl(action.url)
            }

            is MonthlyPromocodeScreenAction.OpenTelegram -> {
                val telegramNativeUri = "tg://resolve?domain=example_channel"
                val telegramWebUri = "https://t.me/example_channel"
                // The app-scheme link is passed first and the https link second, so the web
                // address is the alternative to the native link.
                openUrlWithFallback(context, telegramNativeUri, telegramWebUri)
            }

            // While no action is held, the effect does nothing.
            null -> Unit
        }
    }
}
