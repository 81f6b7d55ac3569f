/*
 * Connects the Koin-provided view model to the stateless view of the same name. Lifecycle start
 * and stop are sent to it as events, and the view gets the state as a read-only flow.
 */
package ru.renrevia.androidApp.feature.boughtbefore.presentation.screen

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.LifecycleStartEffect
import kotlinx.coroutines.flow.asStateFlow
import org.koin.compose.viewmodel.koinViewModel
import ru.renrevia.androidApp.feature.boughtbefore.presentation.view.BoughtBeforeScreen
import ru.renrevia.feature.boughtbefore.domain.model.BoughtBeforeScreenEvent
import ru.renrevia.feature.boughtbefore.presentation.viewmodel.BoughtBeforeViewModel

@Composable
internal fun BoughtBeforeScreen(
    viewModel: BoughtBeforeViewModel = koinViewModel(),
) {
    // The Unit key stops recomposition from restarting the effect. OnStart is sent each time the
    // lifecycle reaches STARTED.
    LifecycleStartEffect(Unit) {
        viewModel.handleEvent(BoughtBeforeScreenEvent.OnStart)
        // This also runs when the screen leaves composition, so every OnStart gets exactly one
        // matching OnStop.
        onStopOrDispose { viewModel.handleEvent(BoughtBeforeScreenEvent.OnStop) }
    }

    // This call resolves to the view overload, which takes state and handleEvent.
    BoughtBeforeScreen(
        state = viewModel.state.asStateFlow(),
        handleEvent = viewModel::handleEvent,
    )
}
