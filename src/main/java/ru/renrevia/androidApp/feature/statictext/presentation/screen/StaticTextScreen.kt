/*
 * Shows the static text route: Koin supplies a StaticTextViewModel built with the route as its
 * parameter, its state feeds text and title into StaticTextView, and back clicks go to the model.
 */
package ru.renrevia.androidApp.feature.statictext.presentation.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import kotlinx.coroutines.flow.asStateFlow
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import ru.renrevia.androidApp.feature.statictext.presentation.view.StaticTextView
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.statictext.presentation.viewmodel.StaticTextViewModel

@Composable
fun StaticTextScreen(
    text: Route.StaticText,
    model: StaticTextViewModel = koinViewModel { parametersOf(text) }
) {
    // asStateFlow gives this screen a read-only view of the model's state, so the screen never
    // writes to it.
    val viewState by model.state.asStateFlow().collectAsMutableState()

    StaticTextView(
        html = viewState.text,
        title = viewState.toolbarTitle,
        onBackClick = {
            model.onBackClick()
        }
    )
}
