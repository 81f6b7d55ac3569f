/*
 * Connects the view model to the stateless alert view. State flows out of the model as Compose
 * state, and user events flow back in through its obtainEvent method.
 */
package ru.renrevia.androidApp.presentation.screens.city.alert.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.viewmodel.compose.viewModel
import ru.renrevia.domain.city.changecityalert.ChangeCityPriceAlertScreenEvent
import ru.renrevia.domain.city.changecityalert.ChangeCityPriceAlertScreenViewState
import ru.renrevia.presentation.viewmodels.city.ChangeCityPriceViewModel

@Composable
fun ChangeCityPriceAlertScreen(model: ChangeCityPriceViewModel = viewModel()) {

    // Each value emitted by model.state causes recomposition with the latest view state.
    val viewState: ChangeCityPriceAlertScreenViewState by model.state.collectAsState()

    // Events from the view go straight to the view model
    val logicWrapper: (ChangeCityPriceAlertScreenEvent) -> Unit =
        remember(model) {
            // Keyed on model, so the view receives the same function reference across
            // recompositions until the model instance changes.
            model::obtainEvent
        }

    ChangeCityPriceAlertView(viewState, logicWrapper)
}
