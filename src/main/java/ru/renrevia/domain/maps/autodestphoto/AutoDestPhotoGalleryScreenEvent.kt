/*
 * Sealed gallery event type whose single case, CloseScreen, is a stateless singleton object.
 */
package ru.renrevia.domain.maps.autodestphoto

sealed class AutoDestPhotoGalleryScreenEvent {
    object CloseScreen: AutoDestPhotoGalleryScreenEvent()
}
