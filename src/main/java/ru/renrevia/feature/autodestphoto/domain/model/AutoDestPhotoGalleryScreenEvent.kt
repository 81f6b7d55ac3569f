/*
 * Sealed event type for the gallery screen with one object, CloseScreen.
 */
package ru.renrevia.feature.autodestphoto.domain.model

sealed class AutoDestPhotoGalleryScreenEvent {
    object CloseScreen : AutoDestPhotoGalleryScreenEvent()
}
