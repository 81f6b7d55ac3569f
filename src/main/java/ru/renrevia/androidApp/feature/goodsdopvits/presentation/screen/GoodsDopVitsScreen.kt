/*
 * Connects the goods screen's view to a Koin-provided view model. It collects the view-model state
 * for the view, forwards the view's events to `obtainEvent`, and sends an `OnStop` event when the
 * screen stops or leaves composition.
 */
package ru.renrevia.androidApp.feature.goodsdopvits.presentation.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.LifecycleStartEffect
import kotlinx.coroutines.flow.asStateFlow
import org.koin.compose.viewmodel.koinViewModel

import ru.renrevia.androidApp.feature.goodsdopvits.presentation.view.GoodsDopVitsScreenView
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.feature.goodsdopvits.domain.model.GoodsDopVitsScreenEvent
import ru.renrevia.feature.goodsdopvits.presentation.viewmodel.GoodsDopVitsViewModel

@Composable
fun GoodsDopVitsScreen(
    viewModel: GoodsDopVitsViewModel = koinViewModel()
) {
    val state by viewModel.state.asStateFlow().collectAsMutableState()
    // The `Unit` key keeps recompositions from restarting the effect. The stop callback runs both
    // on lifecycle stop and on disposal.
    LifecycleStartEffect(Unit) {
        onStopOrDispose {
            viewModel.obtainEvent(GoodsDopVitsScreenEvent.OnStop)
        }
    }
    GoodsDopVitsScreenView(state, viewModel::obtainEvent)
}
