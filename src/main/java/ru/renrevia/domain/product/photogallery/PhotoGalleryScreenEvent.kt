/*
 * Sealed set of photo gallery events: a media item chosen, an AdvInfoModel dialog request, close,
 * and disclaimer.
 */
package ru.renrevia.domain.product.photogallery

import ru.renrevia.domain.core.models.banners.AdvInfoModel
import ru.renrevia.domain.product.models.GalleryMediaContent

sealed class PhotoGalleryScreenEvent {
    class OnMediaSelected(val mediaContent: GalleryMediaContent) : PhotoGalleryScreenEvent()
    class OpenAdvDialog(val advModel: AdvInfoModel) : PhotoGalleryScreenEvent()
    /**
     * Events with no data are objects, so each is one shared instance.
     */
    object OnCloseClick : PhotoGalleryScreenEvent()

    object OpenDisclaimer : PhotoGalleryScreenEvent()
}
