/*
 * Screen actions: close the screen, or open a photo gallery for a given model.
 */
package ru.renrevia.domain.maps.autodestinfo

import ru.renrevia.domain.core.models.PhotoGalleryModel

sealed class AutoDestInfoViewActions {
    object CloseScreen : AutoDestInfoViewActions()
    class OpenPhotoGallery(val model: PhotoGalleryModel) : AutoDestInfoViewActions()
}
