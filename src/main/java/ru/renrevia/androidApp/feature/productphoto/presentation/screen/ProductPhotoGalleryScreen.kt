/*
 * Wires the gallery view to its view model: state flows down to the view, and user events go back
 * to obtainEvent.
 */
package ru.renrevia.androidApp.feature.productphoto.presentation.screen

import androidx.compose.runtime.Composable
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import ru.renrevia.androidApp.feature.productphoto.presentation.view.ProductPhotoGalleryScreenView
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.productphoto.presentation.viewmodel.PhotoGalleryViewModel

@Composable
fun ProductPhotoGalleryScreen(
    gallery: Route.ProductPhotoGallery,
    model: PhotoGalleryViewModel = koinViewModel(parameters = { parametersOf(gallery) }),
) {
    ProductPhotoGalleryScreenView(
        flow = model.state,
        onEvent = model::obtainEvent,
    )
}
