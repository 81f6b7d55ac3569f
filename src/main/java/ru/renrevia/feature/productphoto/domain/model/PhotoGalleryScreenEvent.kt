/*
 * User events from the photo gallery screen, which PhotoGalleryViewModel turns into navigation
 * calls.
 */
package ru.renrevia.feature.productphoto.domain.model

import ru.renrevia.feature.core.domain.model.AdvInfoModel

sealed class PhotoGalleryScreenEvent {
    /**
     * PhotoGalleryViewModel ignores this event.
     */
    class OnMediaSelected(val media: GalleryMediaContent) : PhotoGalleryScreenEvent()
    object OnCloseClick: PhotoGalleryScreenEvent()
    class OpenAdvDialog(val advInfo: AdvInfoModel) : PhotoGalleryScreenEvent()
    object OpenDisclaimer : PhotoGalleryScreenEvent()
}
