/*
 * Connects the About Us view model to the UI. Actions from the view model's channel become a flow.
 * That flow is collected in a LaunchedEffect and sent to the URL and Telegram helpers using the
 * current context. Toolbar clicks go back to the view model through obtainEvent.
 */
package ru.renrevia.androidApp.presentation.screens.aboutus.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import ru.renrevia.androidApp.utils.openTelegram
import ru.renrevia.androidApp.utils.openUrl
import ru.renrevia.domain.aboutus.models.AboutUsScreenAction
import ru.renrevia.presentation.viewmodels.aboutus.AboutUsViewModel

@Composable
fun AboutUsListener(listener: Flow<AboutUsScreenAction>) {
    val context = LocalContext.current
    // Collects each action as it arrives, so an action equal to the previous one is handled again.
    LaunchedEffect(listener) {
        // collect suspends until the effect is cancelled, which happens when this composable
        // leaves composition or the key changes.
        listener.collect { action ->
            when (action) {
                is AboutUsScreenAction.OpenUrl -> context.openUrl(
                    action.url
                )
                is AboutUsScreenAction.OpenTelegram -> openTelegram(
                    context = context,
                    webTelegramUrl = action.webTelegramUrl,
                    telegramUrl = action.telegramUrl
                )
            }
        }
    }
}

@Composable
fun AboutUsScreen(
    model: AboutUsViewModel = viewModel()
) {
    // receiveAsFlow hands each channel element to only one collector, so every action opens its
    // target once.
    AboutUsListener(model.listener.receiveAsFlow())
    AboutUsToolbar(obtainEvent = model::obtainEvent)
}
