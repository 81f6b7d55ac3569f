/*
 * Connects a view model, built by Koin with the gallery route as its parameter, to a stateless
 * view that reads its state and sends each action back.
 */
package ru.renrevia.androidApp.feature.autodestphoto.presentation.screen

import androidx.compose.runtime.Composable
import kotlinx.coroutines.flow.asStateFlow
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import ru.renrevia.androidApp.feature.autodestphoto.presentation.view.AutoDestPhotoGalleryScreenView
import ru.renrevia.feature.autodestphoto.presentation.viewmodel.AutoDestPhotoGalleryViewModel
import ru.renrevia.feature.core.domain.navigation.Route

@Composable
fun AutoDestPhotoGalleryScreen(
    gallery: Route.AutoDestPhotoGallery,
    model: AutoDestPhotoGalleryViewModel = koinViewModel(parameters = { parametersOf(gallery) }),
) {
    // asStateFlow wraps the view model's mutable state, so the view can read it but cannot write
    // to it.
    AutoDestPhotoGalleryScreenView(
        flow = model.state.asStateFlow(),
        onAction = model::onEvent,
    )
}
