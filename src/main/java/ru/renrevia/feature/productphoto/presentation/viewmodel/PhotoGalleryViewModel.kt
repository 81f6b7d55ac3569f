/*
 * Loads a cached product once on creation, builds gallery items and thumbnail URLs from it, and
 * publishes them with the start position taken from the route. Until that coroutine finishes, the
 * state holds index 0 and empty lists. If no cached product is found, the screen navigates back
 * instead. Screen events map directly to CommonNavigator calls.
 */
package ru.renrevia.feature.productphoto.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.product.domain.model.PhotoGalleyViewState
import ru.renrevia.feature.product.domain.model.buildGalleryContent
import ru.renrevia.feature.product.domain.model.isIPhGoodSetProduct
import ru.renrevia.feature.product.domain.repository.IProductRepository
import ru.renrevia.feature.productphoto.domain.model.PhotoGalleryScreenAction
import ru.renrevia.feature.productphoto.domain.model.PhotoGalleryScreenEvent
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

class PhotoGalleryViewModel(
    private val route: Route.ProductPhotoGallery,
    private val repository: IProductRepository
) :
    BaseSharedViewModel<PhotoGalleyViewState, PhotoGalleryScreenAction, PhotoGalleryScreenEvent>(
        PhotoGalleyViewState(
            startIndex = 0,
            mediaContent = emptyList(),
            previewPhotos = emptyList()
        )
    ) {

    init {
        viewModelScope.launch {
            val productInfoModel =
                repository.getAndRemoveCachedProductInfoModel()

            // With no cached product, the state stays empty and the screen is closed.
            if(productInfoModel == null){
                CommonNavigator.navigateBack()
            }else {
                val selectedProductResponse = productInfoModel.selectedProductResponse
                val groupInfoResponse = productInfoModel.groupInfoResponse
                val isGoodSetProduct =
                    productInfoModel.isIPhGoodSetProduct()

                val galleryContent =
                    buildGalleryContent(
                        isGoodSetProduct, groupInfoResponse,
                        selectedProductResponse,
                    )

                // Thumbnails: video entries use their preview, others their photo preview
                val miniPhotos =
                    if (productInfoModel.isIPhGoodSetProduct()) {
                        // Good-set products take their thumbnails from each file instance's
                        // previewWebp, and instances without one are skipped.
                        groupInfoResponse?.goodSetInfo?.fileInst?.mapNotNull { it.photos?.previewWebp }.orEmpty()
                    } else {
                        selectedProductResponse?.media?.mapNotNull {
                            // An item counts as a video only when both videoUrl and videoPreview
                            // are non-empty; otherwise its photo previewWebp is used, and items
                            // with neither are dropped. For example, [video with preview, photo
                            // without previewWebp, photo] yields two thumbnails.
                            if (!it.videoUrl.isNullOrEmpty() && !it.videoPreview.isNullOrEmpty()) {
                                it.videoPreview
                            } else {
                                it.photo?.previewWebp
                            }
                        }.orEmpty()
                    }

                // A single state write after both lists are built, so observers never see content
                // without its thumbnails or start index.
                state.value = state.value.copy(
                    startIndex = route.currentPosition,
                    mediaContent = galleryContent,
                    previewPhotos = miniPhotos
                )
            }
        }

    }

    override fun onEvent(event: PhotoGalleryScreenEvent) {
        // A null advertiser or token in the ad info becomes an empty string in Route.AdvInfo.
        when (event) {
            PhotoGalleryScreenEvent.OnCloseClick -> CommonNavigator.navigateBack()
            PhotoGalleryScreenEvent.OpenDisclaimer -> CommonNavigator.navigate(Route.ProductPhotoDisclaimer)
            is PhotoGalleryScreenEvent.OpenAdvDialog -> CommonNavigator.navigate(
                Route.AdvInfo(event.advInfo.advertiser.orEmpty(), event.advInfo.token.orEmpty()),
            )
            is PhotoGalleryScreenEvent.OnMediaSelected -> Unit
        }
    }
}
