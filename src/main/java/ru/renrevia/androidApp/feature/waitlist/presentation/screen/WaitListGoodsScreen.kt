/*
 * Binds the wait-list view model, taken from Koin by default, to its view, passing the model's
 * state as a read-only flow and its onEvent handler as the callback.
 */
package ru.renrevia.androidApp.feature.waitlist.presentation.screen

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.LifecycleStartEffect
import kotlinx.coroutines.flow.asStateFlow
import org.koin.compose.viewmodel.koinViewModel
import ru.renrevia.androidApp.feature.waitlist.presentation.view.WaitListGoodsView
import ru.renrevia.feature.waitlist.domain.model.WaitListScreenEvent
import ru.renrevia.feature.waitlist.presentation.viewmodel.WaitListGoodsViewModel

@Composable
fun WaitListGoodsScreen(
    model: WaitListGoodsViewModel = koinViewModel()
) {
    // Keyed on Unit, so one effect lives as long as the screen; OnStop is sent each time the
    // lifecycle stops and once more if the screen leaves composition.
    LifecycleStartEffect(Unit) {
        onStopOrDispose {
            model.onEvent(WaitListScreenEvent.OnStop)
        }
    }

    WaitListGoodsView(
        model.state.asStateFlow(),
        model::onEvent
    )
}
