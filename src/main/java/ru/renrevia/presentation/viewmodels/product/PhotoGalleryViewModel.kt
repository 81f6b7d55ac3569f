/*
 * Prepares the product photo gallery from the product info held by the product repository, with
 * the start position taken from the ProductPhotoGallery route. A coroutine launched in init builds
 * the full media list and a separate list of preview image addresses. It then writes both,
 * together with the position, into state in one update. If there is no product info, the gallery
 * waits two seconds and navigates back.
 */
package ru.renrevia.presentation.viewmodels.product

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.kodein.di.instance
import ru.renrevia.di.Inject
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.domain.product.IProductRepository
import ru.renrevia.domain.product.mappers.buildGalleryMedia
import ru.renrevia.domain.product.photogallery.PhotoGalleryScreenAction
import ru.renrevia.domain.product.photogallery.PhotoGalleryScreenEvent
import ru.renrevia.domain.product.photogallery.PhotoGalleyViewState
import ru.renrevia.domain.product.productcard.isIPhGoodSet
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

class PhotoGalleryViewModel(savedStateHandle: SavedStateHandle) :
    BaseSharedViewModel<PhotoGalleyViewState, PhotoGalleryScreenAction, PhotoGalleryScreenEvent>(
        initialState = PhotoGalleyViewState(0, emptyList(), emptyList()),
    ) {
    private val productRepository = Inject.instance<IProductRepository>()
    private val photoGalleryRoute = savedStateHandle.toRoute<Route.ProductPhotoGallery>()

    init {
        viewModelScope.launch {
            // A null result means there is nothing to show, which leads to the back navigation
            // below.
            val productInfo = productRepository.getProductInfo()
            if (productInfo != null) {
                val mediaContent = buildGalleryMedia(
                    isGoodSet = productInfo.isIPhGoodSet(),
                    groupSetInfoResponse = productInfo.groupInfoResponse,
                    selectedProductResponse = productInfo.selectedProductResponse
                )
                // Good sets take previews from the group's file instances, while other products
                // take them from the selected product's media.
                val previewImages = if (productInfo.isIPhGoodSet()) {
                    // File instances without a previewWebp are dropped, so this list can be
                    // shorter than the file instances.
                    productInfo.groupInfoResponse?.goodSetInfo?.fileInst?.mapNotNull { fileInstResponse ->
                        fileInstResponse.photos?.previewWebp
                    }
                } else {
                    productInfo.selectedProductResponse?.media?.mapNotNull { mediaResponse ->
                        if (!mediaResponse.videoUrl.isNullOrEmpty() && !mediaResponse.videoPreview.isNullOrEmpty()) {
                            mediaResponse.videoPreview
                        } else {
                            mediaResponse.photo?.previewWebp
                        }
                    }
                }
                // The route position is applied only here, so it takes effect only after media has
                // loaded.
                updateState { photoGalleryState ->
                    photoGalleryState.copy(
                        currentPosition = photoGalleryRoute.currentPosition,
                        mediaContent = mediaContent,
                        previewPhotos = previewImages.orEmpty()
                    )
                }
            } else {
                // No product loaded: close the gallery after a short pause
                delay(2000L)
                // This runs after the two-second delay, during which the screen keeps the empty
                // initial state.
                CommonNavigator.navigateBack()
            }
        }
    }
}
