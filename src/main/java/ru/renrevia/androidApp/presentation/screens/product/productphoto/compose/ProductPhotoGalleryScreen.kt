/*
 * Gets the gallery view model, from viewModel() unless one is passed, exposes its view state as a
 * read-only StateFlow and passes it to ProductPhotoGalleryScreenView with an event handler
 * remembered per model.
 */
package ru.renrevia.androidApp.presentation.screens.product.productphoto.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlinx.coroutines.flow.asStateFlow
import ru.renrevia.presentation.viewmodels.product.PhotoGalleryViewModel
import unnamed.ContentTransformHandler

@Composable
fun ProductPhotoGalleryScreen(
    model: PhotoGalleryViewModel = viewModel()
) {
    val flow = model.viewState.asStateFlow()
    val onEvent = remember(model) {
        ContentTransformHandler(model, 5)
    }
    ProductPhotoGalleryScreenView(flow, onEvent)
}
