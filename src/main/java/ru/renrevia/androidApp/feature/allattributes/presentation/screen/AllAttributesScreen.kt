/*
 * Binds the view model to a stateless view: state flows down into the view, and user actions flow
 * back through the view model's onEvent.
 */
package ru.renrevia.androidApp.feature.allattributes.presentation.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import org.koin.compose.viewmodel.koinViewModel
import ru.renrevia.androidApp.feature.allattributes.presentation.view.AllAttributesScreenView
import ru.renrevia.feature.allattributes.presentation.viewmodel.AllAttributesViewModel

@Composable
fun AllAttributesScreen(model: AllAttributesViewModel = koinViewModel()) {
    // Each new state the model emits recomposes this screen and redraws the view with it.
    val state by model.state.collectAsState()
    AllAttributesScreenView(state, model::onEvent)
}
