/*
 * Connects GoneViewModel, resolved from Koin by default, to GoneScreenView. It collects the view
 * model's state flow so that each new state recomposes the view with its secForClosing value, and
 * it turns the view's callback into a CloseDialog event.
 */
package ru.renrevia.androidApp.feature.gone.presentation.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import org.koin.compose.viewmodel.koinViewModel
import ru.renrevia.androidApp.feature.gone.presentation.view.GoneScreenView
import ru.renrevia.feature.gone.domain.model.GoneScreenEvent
import ru.renrevia.feature.gone.domain.model.GoneScreenViewState
import ru.renrevia.feature.gone.presentation.viewmodel.GoneViewModel

@Composable
fun GoneScreen(model: GoneViewModel = koinViewModel()) {
    val state: GoneScreenViewState by model.state.collectAsState()

    GoneScreenView(state.secForClosing) { model.onEvent(GoneScreenEvent.CloseDialog) }
}
