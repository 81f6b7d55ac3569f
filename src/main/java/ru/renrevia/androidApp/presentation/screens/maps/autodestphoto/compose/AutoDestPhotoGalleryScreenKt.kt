/*
 * Connects the gallery view model to its stateless view by passing the model's state, exposed as a
 * read-only StateFlow, together with the model's event handler.
 */
package ru.renrevia.androidApp.presentation.screens.maps.autodestphoto.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlinx.coroutines.flow.asStateFlow
import ru.renrevia.presentation.viewmodels.maps.AutoDestPhotoGalleryViewModel

@Composable
fun AutoDestPhotoGalleryScreen(
    model: AutoDestPhotoGalleryViewModel = viewModel()
) {
    val uiState = model.state.asStateFlow()
    // Keyed on model, so the same callback survives recomposition and is recreated only when the
    // view model changes.
    val onAction = remember(model) { model::obtainEvent }
    AutoDestPhotoGalleryScreenView(uiState, onAction)
}
