/*
 * Binds AutoDestReviewViewModel to its stateless view: state goes out as a read-only StateFlow, UI
 * events go to onEvent, and system back calls the model's back.
 */
package ru.renrevia.androidApp.presentation.screens.maps.autodestreview.compose

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlinx.coroutines.flow.asStateFlow
import ru.renrevia.presentation.viewmodels.maps.AutoDestReviewViewModel

@Composable
fun AutoDestReviewScreen(
    model: AutoDestReviewViewModel = viewModel()
) {
    AutoDestReviewScreenView(
        screenState = model.screenState.asStateFlow(),
        onEvent = model::onEvent,
    )

    BackHandler(onBack = model::back)
}
