/*
 * Shows the confirmation for unsubscribing from a bot and forwards the back and confirm taps as
 * Close and Confirm events. The route is handed to Koin through parametersOf when the view model
 * is created, so the view model gets the route's bot type and the view gets no bot data.
 */
package ru.renrevia.androidApp.feature.settings.presentation.screen

import androidx.compose.runtime.Composable
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import ru.renrevia.androidApp.feature.settings.presentation.view.UnsubscribeBotView
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.settings.domain.model.UnsubscribeBotScreenEvent
import ru.renrevia.feature.settings.presentation.viewmodel.UnsubscribeBotViewModel

@Composable
fun UnsubscribeBotScreen(
    bot: Route.UnsubscribeBot,
    model: UnsubscribeBotViewModel = koinViewModel { parametersOf(bot) }
) {
    UnsubscribeBotView(
        onBack = { model.handleEvent(UnsubscribeBotScreenEvent.Close) },
        onConfirm = { model.handleEvent(UnsubscribeBotScreenEvent.Confirm) },
    )
}
