/*
 * Shows the dialog on how to get vitamins now and wires it to a view model supplied by Koin. User
 * events from the stateless view go into the model's obtainEvent. One-off actions come back
 * through the model's events channel, are turned into a flow and are collected by the listener,
 * which opens a link for each action.
 */
package ru.renrevia.androidApp.feature.howgetvitsnow.presentation.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

import org.koin.compose.viewmodel.koinViewModel

import ru.renrevia.androidApp.feature.howgetvitsnow.presentation.view.HowGetVitsNowScreenView
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.androidApp.utils.openUrl
import ru.renrevia.androidApp.utils.openUrlWithFallback
import ru.renrevia.feature.howgetvitsnow.domain.model.HowGetVitsNowScreenAction
import ru.renrevia.feature.howgetvitsnow.presentation.viewmodel.HowGetVitsNowViewModel

@Composable
fun HowGetVitsNowScreen(
    model: HowGetVitsNowViewModel = koinViewModel()
) {
    // Keyed on model, so the view receives the same callback across recompositions; a new function
    // reference is made only when the model instance changes.
    val onEvent = remember(model) { model::obtainEvent }

    HowGetVitsNowScreenView(onEvent)
    // receiveAsFlow hands each action taken from the channel to a single collector, so each action
    // is delivered to this listener once.
    HowGetVitsNowScreenListener(model.events.receiveAsFlow())
}

@Composable
fun HowGetVitsNowScreenListener(events: Flow<HowGetVitsNowScreenAction?>) {
    val effectEvent by events.collectAsMutableState()
    val context = LocalContext.current

    // The effect is keyed on the latest collected action, so it runs again only when that value
    // changes; null means no action and does nothing.
    LaunchedEffect(effectEvent) {
        when (val event = effectEvent) {
            is HowGetVitsNowScreenAction.OpenTelegram -> {
                // The action's URL is tried as a deep link, and the fixed bot address is given to
                // the helper as the alternative to use instead.
                openUrlWithFallback(
                    context = context,
                    deepLink = event.url,
                    fallbackUrl = "https://t.me/example_shop_bot"
                )
            }
            is HowGetVitsNowScreenAction.OpenMax -> {
                context.openUrl(event.url)
            }
            null -> Unit
        }
    }
}
