/*
 * Backs the photo gallery: on creation a coroutine asks the repository for cached pharmacy file
 * data and maps it into view state, or, when null comes back, waits and navigates back. The base
 * class starts from a loading state with empty lists and index zero, which the coroutine replaces
 * in one assignment with the route's starting position.
 */
package ru.renrevia.feature.autodestphoto.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.seconds
import ru.renrevia.feature.autodestphoto.domain.model.AutoDestPhotoGalleryScreenAction
import ru.renrevia.feature.autodestphoto.domain.model.AutoDestPhotoGalleryScreenEvent
import ru.renrevia.feature.autodestphoto.domain.model.AutoDestPhotoGalleryViewState
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.core.domain.repository.IAutoDestRepository
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

class AutoDestPhotoGalleryViewModel(
    val route: Route.AutoDestPhotoGallery,
    private val repository: IAutoDestRepository
) : BaseSharedViewModel<AutoDestPhotoGalleryViewState, AutoDestPhotoGalleryScreenAction, AutoDestPhotoGalleryScreenEvent>(
    AutoDestPhotoGalleryViewState(
        isLoading = true,
        startIndex = 0,
        photos = emptyList(),
        previews = emptyList(),
    )
) {
    /**
     * Runs once per instance; the coroutine is cancelled with viewModelScope if the view model is
     * cleared before it finishes.
     */
    init {
        // Load data
        viewModelScope.launch {
            // Получаем закэшированные фото аптеки
            val pharmacyInst = repository.getAndRemoveCachedPharmacyFileInst()
            if (pharmacyInst != null) {
                // A missing original or preview stays as an empty entry, as on the detail screen,
                // so photos[i] and previews[i] belong to the same item.
                val images = pharmacyInst.map { it.photos?.originalWebp ?: "" }
                val previews = pharmacyInst.map { it.photos?.previewWebp ?: "" }
                // Only this branch clears isLoading; on the null path the state stays loading
                // until navigation leaves the screen.
                state.value = AutoDestPhotoGalleryViewState(
                    isLoading = false,
                    photos = images,
                    previews = previews,
                    startIndex = route.currentPosition
                )
            } else {
                // Задержка перед возвратом
                delay(2.seconds)
                // Нет данных, возврат назад
                CommonNavigator.navigateBack()
            }
        }
    }
}
