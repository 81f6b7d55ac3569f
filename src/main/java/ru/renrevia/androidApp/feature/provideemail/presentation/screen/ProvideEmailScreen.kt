/*
 * Entry point for the e-mail screen: it takes the view model from Koin unless one is passed in,
 * and hands ProvideEmailScreenView a read-only StateFlow of its state together with its onEvent
 * handler.
 */
package ru.renrevia.androidApp.feature.provideemail.presentation.screen

import androidx.compose.runtime.Composable
import kotlinx.coroutines.flow.asStateFlow
import org.koin.compose.viewmodel.koinViewModel
import ru.renrevia.androidApp.feature.provideemail.presentation.view.ProvideEmailScreenView
import ru.renrevia.feature.provideemail.presentation.viewmodel.ProvideEmailViewModel

@Composable
fun ProvideEmailScreen(
    model: ProvideEmailViewModel = koinViewModel()
) {
    ProvideEmailScreenView(
        model.state.asStateFlow(),
        model::onEvent
    )
}
