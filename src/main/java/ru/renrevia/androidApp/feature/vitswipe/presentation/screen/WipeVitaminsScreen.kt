/*
 * Connects the vitamin-wipe view model, supplied by Koin unless passed in, to the stateless view:
 * its state flow is collected and each view event is forwarded to obtainEvent.
 */
package ru.renrevia.androidApp.feature.vitswipe.presentation.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import org.koin.compose.viewmodel.koinViewModel
import ru.renrevia.androidApp.feature.vitswipe.presentation.view.WipeVitaminsScreenView
import ru.renrevia.feature.vitamins.presentation.viewmodel.WipeVitaminsViewModel

@Composable
fun WipeVitaminsScreen(
    model: WipeVitaminsViewModel = koinViewModel()
) {
    val state = model.state.collectAsState()
    WipeVitaminsScreenView(
        state = state.value,
        onEvent = model::obtainEvent
    )
}
