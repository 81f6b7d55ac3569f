/*
 * Shows the cut-price screen: a view model from Koin supplies state to CutPriceView, receives its
 * events through handleEvent and is sent OnStop when the screen stops.
 */
package ru.renrevia.androidApp.feature.cutprice.presentation.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.LifecycleStartEffect
import org.koin.compose.viewmodel.koinViewModel
import ru.renrevia.androidApp.feature.cutprice.presentation.view.CutPriceView
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.feature.cutprice.domain.model.CutPriceScreenEvent
import ru.renrevia.feature.cutprice.presentation.viewmodel.CutPriceViewModel

@Composable
fun CutPriceScreen(viewModel: CutPriceViewModel = koinViewModel()) {
    val state by viewModel.state.collectAsMutableState()
    // Keyed on Unit, so the effect is set up once. onStopOrDispose sends OnStop both on lifecycle
    // stop and when the effect leaves composition.
    LifecycleStartEffect(Unit) {
        onStopOrDispose { viewModel.handleEvent(CutPriceScreenEvent.OnStop) }
    }
    CutPriceView(
        state = state,
        onEvent = viewModel::handleEvent,
    )
}
