/*
 * Connects the vitamins view model to the stateless view of the same name, passing it the
 * collected state and sending its events back through obtainEvent.
 */
package ru.renrevia.androidApp.feature.myvitamins.presentation.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.compose.LifecycleStartEffect
import org.koin.compose.viewmodel.koinViewModel
import ru.renrevia.androidApp.feature.myvitamins.presentation.view.MyVitaminsScreen
import ru.renrevia.feature.vitamins.domain.model.MyVitaminsScreenEvent
import ru.renrevia.feature.vitamins.presentation.viewmodel.MyVitaminsViewModel

@Composable
fun MyVitaminsScreen(
    model: MyVitaminsViewModel = koinViewModel<MyVitaminsViewModel>()
) {
    val state = model.state.collectAsState()

    MyVitaminsScreen(
        state = state.value,
        onEvent = model::obtainEvent
    )

    // Keyed on Unit, so recomposition does not restart the effect. OnStop is sent both when the
    // lifecycle stops and when the composable leaves composition.
    LifecycleStartEffect(Unit) {
        onStopOrDispose {
            model.obtainEvent(MyVitaminsScreenEvent.OnStop)
        }
    }
}
