/*
 * Fills the photo gallery from the autodest repository's cached list and opens it at the position
 * carried in the navigation route. If the cache yields nothing, the screen stays in its loading
 * state and goes back after two seconds.
 */
package ru.renrevia.presentation.viewmodels.maps

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.kodein.di.instance
import ru.renrevia.di.Inject
import ru.renrevia.feature.core.domain.repository.IAutoDestRepository
import ru.renrevia.domain.maps.autodestphoto.AutoDestPhotoGalleryScreenAction
import ru.renrevia.domain.maps.autodestphoto.AutoDestPhotoGalleryScreenEvent
import ru.renrevia.domain.maps.autodestphoto.AutoDestPhotoGalleryViewState
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

class AutoDestPhotoGalleryViewModel(
    savedStateHandle: SavedStateHandle
): BaseSharedViewModel<AutoDestPhotoGalleryViewState, AutoDestPhotoGalleryScreenAction, AutoDestPhotoGalleryScreenEvent>(
    AutoDestPhotoGalleryViewState(true, 0, emptyList<String>(), emptyList<String>())
) {
    private val repository = Inject.di.instance<IAutoDestRepository>()
    /**
     * Decoded from the saved navigation arguments. Its currentPosition becomes the gallery's start
     * index.
     */
    private val route = savedStateHandle.toRoute<Route.AutoDestPhotoGallery>()

    init {
        viewModelScope.launch {
            repository.getAndRemoveCachedPharmacyFileInst()?.let { newDests ->
                val previewImages = newDests.map { it.photos?.previewWebp.orEmpty() }
                // Both lists map the same entries in the same order, so index i in previews and in
                // photos refers to the same item. A missing photo gives an empty string instead of
                // dropping the entry, which keeps the indexes aligned.
                val imagesList = newDests.map { it.photos?.originalWebp.orEmpty() }
                setState { copy(photos = imagesList, startIndex = route.currentPosition, previews = previewImages,isLoading = false) }
                // Returning here skips the fallback close below.
                return@launch
            }
            // Nothing saved: close the gallery after a short pause.
            delay(2000)
            CommonNavigator.navigateBack()
        }
    }
}
