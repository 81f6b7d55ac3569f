/*
 * Declares a sealed action type for the photo gallery screen; it has no subclasses.
 */
package ru.renrevia.domain.maps.autodestphoto

sealed class AutoDestPhotoGalleryScreenAction
