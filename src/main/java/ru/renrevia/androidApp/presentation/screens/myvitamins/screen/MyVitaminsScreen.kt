/*
 * Binds MyVitaminsViewModel to the stateless MyVitaminsScreenView. State is collected as Compose
 * state, so each emission recomposes the view, and every user event goes back through obtainEvent.
 */
package ru.renrevia.androidApp.presentation.screens.myvitamins.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.LifecycleStartEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import ru.renrevia.domain.vitamins.myvitamins.MyVitaminsScreenEvent
import ru.renrevia.presentation.viewmodels.vitamins.MyVitaminsViewModel

@Composable
fun MyVitaminsScreen(
    viewModel: MyVitaminsViewModel = viewModel()
) {
    // Отрисовка экрана
    val viewState by viewModel.state.collectAsState()
    MyVitaminsScreenView(
        viewState = viewState,
        eventHandler = viewModel::obtainEvent
    )
    // Keyed on Unit, so the effect is not restarted by recomposition; OnStop is sent each time the
    // lifecycle stops or the effect leaves composition.
    LifecycleStartEffect(Unit) {
        onStopOrDispose {
            viewModel.obtainEvent(MyVitaminsScreenEvent.OnStop)
        }
    }
}
